/*
 * Records where help was opened from, so the help flow can choose a knowledge-base article
 * subject. It is Parcelable so that it can travel as an intent extra. Each variant fixes its
 * subject through the constructor. The screen-specific variants also keep the server id.
 */
package com.seltevio.access.ui.help

import android.os.Parcelable
import com.seltevio.access.utils.protobuffers.KbArticle_proto.KbArticle.KbArticlesSubject
import com.seltevio.access.utils.protobuffers.KbArticle_proto.KbArticle.KbArticlesSubject.AppLauncher
import com.seltevio.access.utils.protobuffers.KbArticle_proto.KbArticle.KbArticlesSubject.PaxLogin
import com.seltevio.access.utils.protobuffers.KbArticle_proto.KbArticle.KbArticlesSubject.ServerList
import kotlinx.parcelize.Parcelize

sealed class StartPoint(val subject: KbArticlesSubject) : Parcelable {

    /**
     * With no known origin, the login subject is used.
     */
    @Parcelize
    object Undefined : StartPoint(PaxLogin)

    @Parcelize
    object HostsScreen : StartPoint(ServerList)

    @Parcelize
    data class AppLauncherScreen(
        val serverId: String,
    ) : StartPoint(AppLauncher)

    /**
     * Shares its name with a subject constant, so the qualified name is needed to select the
     * subject.
     */
    @Parcelize
    data class RemoteScreen(
        val serverId: String,
    ) : StartPoint(KbArticlesSubject.RemoteScreen)

    @Parcelize
    data class RemoteScreenRdp(
        val serverId: String,
    ) : StartPoint(KbArticlesSubject.RemoteScreenRdp)
}
