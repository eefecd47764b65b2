package unnamed

import android.print.PrintAttributes.MediaSize

/** The paper of a remote print job: the session's paper size codes (as Windows numbers them) as Android media sizes. */
object PrintMediaSizes {
    fun mediaSizeFor(paperSize: Int): MediaSize = when (paperSize) {
        1 -> MediaSize.NA_LETTER
        3 -> MediaSize.NA_TABLOID
        5 -> MediaSize.NA_LEGAL
        8 -> MediaSize.ISO_A3
        11 -> MediaSize.ISO_A5
        12 -> MediaSize.JIS_B4
        13 -> MediaSize.JIS_B5
        else -> MediaSize.ISO_A4
    }
}
