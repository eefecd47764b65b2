package unnamed

/** The parts of the product this app has. */
object Features {
    /** The file manager (FileManagerActivity) is part of the app. */
    @JvmStatic
    fun isFilesSupported() = true
}
