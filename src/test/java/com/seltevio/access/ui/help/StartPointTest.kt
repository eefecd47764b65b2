package com.seltevio.access.ui.help

import android.app.Application
import android.os.Parcel
import com.seltevio.access.utils.protobuffers.KbArticle_proto.KbArticle.KbArticlesSubject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** Where help is opened from picks the articles' subject and the server a report is about, and survives the intent. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartPointTest {
    @Test
    fun `subjects, server ids and parcelling`() {
        val expected = listOf(
            Triple(StartPoint.Undefined, KbArticlesSubject.PaxLogin, null),
            Triple(StartPoint.HostsScreen, KbArticlesSubject.ServerList, null),
            Triple(StartPoint.AppLauncherScreen("s1"), KbArticlesSubject.AppLauncher, "s1"),
            Triple(StartPoint.RemoteScreen("s2"), KbArticlesSubject.RemoteScreen, "s2"),
            Triple(StartPoint.RemoteScreenRdp("s3"), KbArticlesSubject.RemoteScreenRdp, "s3"),
        )
        for ((point, subject, serverId) in expected) {
            assertEquals(subject, point.subject)
            assertEquals(serverId, point.serverId())
            val parcel = Parcel.obtain()
            parcel.writeParcelable(point, 0)
            parcel.setDataPosition(0)
            val back = parcel.readParcelable<StartPoint>(StartPoint::class.java.classLoader, StartPoint::class.java)
            parcel.recycle()
            assertEquals(point, back)
        }
    }
}
