package com.seltevio.filemanager

import android.app.Application
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import unnamed.ActivityFinder
import unnamed.BuildConfig
import unnamed.FileStore
import unnamed.R
import unnamed.ZipUtils
import java.io.File
import unnamed.forgetFileProviderFolders

/** The file helpers sharing rests on: shareable addresses, unique names, sizes. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class FileStoreTest {

    private val app: Application = RuntimeEnvironment.getApplication()

    private val store = FileStore(ZipUtils(), object : BuildConfig {
        override val buildNumber = 0
        override val versionName = ""
        override val appName = ""
        override val fullAppName = ""
        override val mimeType = ""
        override val shortcutsMimeType = ""
        override val fileProviderAuthority: String = app.getString(R.string.file_provider_authorities)
        override val isBeta = false
        override val isInternal = false
        override val isDebugBuild = false
        override fun getFlavor() = ""
    })

    @Test
    fun sharesAppFilesThroughItsProviderAndNamesCopiesUniquely() {
        forgetFileProviderFolders()
        val dir = ActivityFinder.dataDir(app)
        val file = File(dir, "Docs/report.tar.gz").apply { parentFile!!.mkdirs(); writeText("x") }
        val uri = store.getFileUri(app, file)
        assertEquals("content", uri.scheme)
        assertEquals("com.seltevio.client.fileprovider", uri.authority)
        assertEquals("report.tar.gz", uri.lastPathSegment)

        assertEquals("report 2.tar.gz", store.createUniqueFile(file.parent!!, "report.tar.gz").name)
        assertEquals("report 3.tar.gz", store.createUniqueFile(file.parent!!, "report.tar.gz").name)

        assertEquals(listOf("1023 B", "1.5 KB", "2.0 MB"), listOf(1023L, 1536L, 2L shl 20).map { store.formatFileSize(app, it) })
    }
}
