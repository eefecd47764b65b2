package com.seltevio.access.ui.remote

import android.view.View
import com.seltevio.access.utils.protobuffers.Quickpad_proto.Quickpad
import com.seltevio.pckeyboard.view.PcKeyboardView
import com.seltevio.ras.RasApplication
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.core.Natives
import unnamed.AppComponentHolder
import unnamed.PcKeyboardDesc
import unnamed.R
import unnamed.addRas1
import unnamed.awaitEventSocket
import unnamed.idleUntil
import unnamed.openNotes
import unnamed.openSessionScreen
import unnamed.sessionScreen

/** The keybar follows the desktop's quickpad while the session shows, and the keybar setting changed while it was away. */
@RunWith(RobolectricTestRunner::class)
class KeybarFollowsJobTest {
    private val app = RuntimeEnvironment.getApplication() as RasApplication

    init {
        awaitEventSocket(app)
    }

    @Test
    fun theKeybarFollowsTheQuickpadAndTheKeybarSetting() {
        val server = addRas1(app)
        val controller = sessionScreen(app, server)
        val screen = openSessionScreen(app, server, controller = controller)
        screen.openNotes(app, server)
        val keybar = screen.supportFragmentManager.findFragmentByTag("RemoteDesktop")!!.requireView().findViewById<PcKeyboardView>(R.id.view_keybar)!!

        Natives.core().push("DataChanged", Quickpad.newBuilder().setQuickpadId(1).setServerId(server.serverId).setDesktopId(server.serverId)
            .addSubItems(Quickpad.Item.newBuilder().setQuickpadActionId(7).setTitle("Print")).build())
        idleUntil { keybar.desc!!.pages.flatMap { it.rows }.flatMap { it.keys }.any { it.content == PcKeyboardDesc.Content.SingleLabel("Print") } }

        // the session settings screen turns the keybar on while the session is stopped
        controller.pause().stop()
        AppComponentHolder.from(app).getSettingsReader().isExtendedKeyboardVisible = true
        controller.start().resume()
        idleUntil { keybar.visibility == View.VISIBLE }
    }
}
