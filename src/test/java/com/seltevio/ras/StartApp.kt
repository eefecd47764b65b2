package com.seltevio.ras

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.EditText
import android.widget.TextView
import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper

/**
 * The start command: runs the program in its host as Android does. Robolectric creates the
 * application from the manifest, the launcher activity is started by its MAIN/LAUNCHER intent, the
 * user steps in -Dapp.steps (separated by ';') are taken, then the screen is saved as a PNG
 * (-Dapp.png, default target/screen.png) and its visible texts are printed.
 * Steps: tap:<view id name or text>, type:<text>, menu:<item id name or title>, back.
 * Run: mvn -B test -Dtest=StartApp -Dapp.steps='tap:Add server;type:host' (not part of the suite).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    private var activity: Activity? = null

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        System.getProperty("app.steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
            val argument = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "tap" -> find(argument).let { view -> generateSequence(view) { it.parent as? View }.first { it.isClickable }.performClick() }
                "type" -> ((root().findFocus() as? EditText) ?: views(root()).filterIsInstance<EditText>().first()).append(argument)
                "menu" -> activity!!.let { it.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem(it, argument)) }
                "back" -> activity!!.onBackPressed()
                else -> error("Unknown step: $step")
            }
            settle()
        }
        val root = root()
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File(System.getProperty("app.png") ?: "target/screen.png").apply { parentFile?.mkdirs() }
            .outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        views(root).filterIsInstance<TextView>().filter { it.isShown && it.text.isNotBlank() }.forEach { println(it.text) }
    }

    private fun start(intent: android.content.Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        activity = Robolectric.buildActivity(type, intent).setup().get()
    }

    /**
     * Lets queued work run (up to 3 s, for replies from the core), and starts an activity the current one
     * asked for, as the host does; the host's own permission screen is passed over.
     */
    private fun settle() {
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            ShadowLooper.idleMainLooper()
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }
                ?.let { start(it); ShadowLooper.idleMainLooper(); return }
            Thread.sleep(20)
        }
    }

    /** The top window: a showing dialog, else the activity. */
    private fun root(): View = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity!!.window.decorView

    private fun views(view: View): Sequence<View> = sequenceOf(view) +
        ((view as? ViewGroup)?.let { group -> (0 until group.childCount).asSequence().flatMap { views(group.getChildAt(it)) } } ?: emptySequence())

    private fun find(name: String): View {
        val id = activity!!.resources.getIdentifier(name, "id", activity!!.packageName)
        return views(root()).firstOrNull { (id != 0 && it.id == id) || (it is TextView && it.isShown && it.text.toString() == name) }
            ?: error("No view $name")
    }

    private fun menuItem(activity: Activity, name: String): android.view.MenuItem {
        val menu = shadowOf(activity).optionsMenu ?: error("No options menu")
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.itemId == id || it.title.toString() == name }
            ?: error("No menu item $name")
    }
}
