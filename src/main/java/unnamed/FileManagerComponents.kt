package unnamed

/** The file manager part of the screen component providers (see DialogComponents). */
interface FileManagerComponents {
    fun getFileManagerScreenComponent(): FileManagerScreenComponentProvider
}

fun interface FileManagerScreenComponentProvider {
    fun create(): FileManagerComponent
}
