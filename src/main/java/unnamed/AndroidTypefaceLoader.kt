package unnamed

import android.graphics.Typeface

class AndroidTypefaceLoader : u36 {
    override fun a(
        fontWeight: yv2,
        fontStyle: Int
    ): Typeface {
        return loadNamedFont(null, fontWeight, fontStyle)
    }

    override fun b(
        name: e33,
        fontWeight: yv2,
        fontStyle: Int
    ): Typeface {
        return loadNamedFont(name.e(), fontWeight, fontStyle)
    }

    fun loadNamedFont(
        genericFontFamily: String?,
        fontWeight: yv2,
        fontStyle: Int
    ): Typeface {
        // If no family name is provided, and font style and weight are the defaults
        // then we use the default system font.
        if (tv2.f(fontStyle, tv2.b.b()) && fontWeight == yv2.p.d() && genericFontFamily.isNullOrEmpty()) {
            return Typeface.DEFAULT
        }
        // A null family falls back to DEFAULT, but an empty, non-null name is passed to
        // Typeface.create.
        val vanilla = if (genericFontFamily == null) Typeface.DEFAULT else Typeface.create(genericFontFamily, Typeface.NORMAL)
        // Weight comes from fontWeight.l(). Italic is true only when fontStyle matches tv2.b.a().
        return Typeface.create(vanilla, fontWeight.l(), tv2.f(fontStyle, tv2.b.a()))
    }
}
