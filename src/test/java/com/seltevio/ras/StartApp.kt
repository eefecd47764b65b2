package com.seltevio.ras

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import com.seltevio.access.bridge.addBackCamera
import com.seltevio.remotecamera.service.RemoteFrameCaptureService
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowImageReader
import org.robolectric.shadows.ShadowSystemClock
import stubs.camera.ShadowCameraFrameSource
import stubs.camera.ShadowCameraImage
import unnamed.answerPermissionRequest
import unnamed.views

/**
 * The start command: runs the program in its host as Android does. Robolectric creates the
 * application from the manifest; the host creates the manifest's content providers, as Android does
 * at process start (androidx.startup's sets up WorkManager), and the device's parts (a back camera,
 * its frames and H.264 encoder, the camera service bound in process, as in CameraJobTest; the image
 * readers keep Robolectric's Java images, which take the stand-in's frames under native graphics); the
 * launcher activity is started by its MAIN/LAUNCHER intent, the user steps in -Dapp.steps
 * (separated by ';') are taken, then the screen is saved as a PNG (-Dapp.png, default
 * target/screen.png) and its visible texts are printed.
 * Steps: tap:<view id name, text or content description>, longtap:<the same, a view's long press>, type:<text>, menu:<item id name or title>,
 * back, scroll (the first list that can, down by its height), home (the app goes to the background), front (its top
 * activity comes back), allow / deny (the permission asked for),
 * broadcast:<action> (sent to the app's receivers). tap and type reach Compose nodes too.
 * Run: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false -Dapp.steps='tap:Add server;type:host' (not part of the suite).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [ShadowCameraFrameSource::class, ShadowCameraImage::class, ShadowImageReader::class])
class StartApp {
    private val controllers = mutableListOf<ActivityController<out Activity>>()
    private val controller get() = controllers.lastOrNull { !it.get().isFinishing }
    private val activity get() = controller?.get()
    private val told = mutableSetOf<Any>()
    private val answered = mutableSetOf<Any>()

    @Test
    fun run() {
        val context = RuntimeEnvironment.getApplication()
        context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
            .forEach { context.contentResolver.acquireContentProviderClient(it.authority.substringBefore(';'))!!.close() }
        device(context)
        start(context.packageManager.getLaunchIntentForPackage(context.packageName)!!)
        settle()
        System.getProperty("app.steps").orEmpty().split(';').filter { it.isNotBlank() }.forEach { step ->
            val argument = step.substringAfter(':', "")
            when (step.substringBefore(':')) {
                "tap" -> tap(argument)
                "longtap" -> tap(argument, long = true)
                "type" -> type(argument)
                "menu" -> activity!!.let { it.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menuItem(it, argument)) }
                "back" -> activity!!.onBackPressed()
                "scroll" -> views(root()).first { it.isShown && it.canScrollVertically(1) }.let { it.scrollBy(0, it.height) }
                "home" -> controllers.reversed().forEach { it.pause().stop() }
                "front" -> controller!!.start().resume()
                "allow", "deny" -> asking()!!.also { answered += shadowOf(it).lastRequestedPermission }.answerPermissionRequest(step == "allow")
                "broadcast" -> context.sendBroadcast(Intent(argument).setPackage(context.packageName))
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
        nodes().map { listOfNotNull(it.config.getOrNull(SemanticsProperties.EditableText)) + it.config.getOrNull(SemanticsProperties.Text).orEmpty() }
            .map { it.joinToString(" ") }.filter { it.isNotBlank() }.forEach { println(it) }
    }

    /** The device: a back camera whose capture sessions give frames, the platform's H.264 encoder, the capture service. */
    private fun device(app: Application) {
        addBackCamera(app)
        // A local service is bound in process.
        val service = Intent(app, RemoteFrameCaptureService::class.java)
        val binder = Robolectric.buildService(RemoteFrameCaptureService::class.java).create().get().onBind(service)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(service, service.component, binder)
    }

    private fun start(intent: Intent) {
        @Suppress("UNCHECKED_CAST")
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        controllers += Robolectric.buildActivity(type, intent).setup()
    }

    /**
     * Lets queued work run (up to 3 s, for replies from the core; the clock moves on a frame a round, for
     * Compose), and starts an activity the current one asked for, as the host does; the host's own
     * permission screen is passed over.
     */
    private fun settle() {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 3000
        while (System.currentTimeMillis() < end) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(16))
            for (task in 1..100) if (looper.isIdle) break else looper.runOneTask()
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component != null }
                ?.let { start(it) }
            Thread.sleep(20)
        }
        asking()?.let { if (told.add(shadowOf(it).lastRequestedPermission)) println("${it.javaClass.simpleName} asks for ${shadowOf(it).lastRequestedPermission.requestedPermissions.toList()} (allow / deny)") }
    }

    /** The activity whose permission request no step has answered. */
    private fun asking(): Activity? = controllers.map { it.get() }.lastOrNull { shadowOf(it).lastRequestedPermission?.let { request -> request !in answered } == true }

    /** The top window: a showing popup (a menu), else a showing dialog, else the activity. */
    private fun root(): View = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.takeIf { it.isShowing }?.contentView
        ?: ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView ?: activity!!.window.decorView

    /** The Compose nodes of the top window, as a user meets them (each compose view's merged semantics tree). */
    private fun nodes(): Sequence<SemanticsNode> = views(root()).filter { it.isShown }.filterIsInstance<RootForTest>()
        .flatMap { nodes(it.semanticsOwner.rootSemanticsNode) }

    private fun nodes(node: SemanticsNode): Sequence<SemanticsNode> = sequenceOf(node) + node.children.asSequence().flatMap { nodes(it) }

    private fun SemanticsNode.isNamed(name: String) = config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == name } ||
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty().contains(name) || config.getOrNull(SemanticsProperties.EditableText)?.text == name

    private fun field(view: View) = views(view).filterIsInstance<EditText>().firstOrNull { it.isShown }

    /** A view by id name, text or content description, clicked through its first clickable parent or its list's row (the field of its row is focused); else a Compose node by text or content description. */
    private fun tap(name: String, long: Boolean = false) {
        val id = activity!!.resources.getIdentifier(name, "id", activity!!.packageName)
        views(root()).filter { (id != 0 && it.id == id) || (it.isShown && ((it is TextView && it.text.toString() == name) || it.contentDescription?.toString() == name)) }
            .firstNotNullOfOrNull { view -> generateSequence(view) { it.parent as? View }.firstOrNull { it.isClickable || field(it) != null || it.parent is AdapterView<*> } }
            ?.let { view ->
                val list = view.parent as? AdapterView<*>
                if (long) view.performLongClick() else if (view.isClickable && view !is EditText) view.performClick()
                else if (list != null) list.performItemClick(view, list.getPositionForView(view), 0) else (view as? EditText ?: field(view)!!).requestFocus()
                return
            }
        val node = nodes().firstOrNull { it.isNamed(name) } ?: error("No view or node $name")
        generateSequence(node) { it.parent }.firstNotNullOfOrNull { it.config.getOrNull(SemanticsActions.OnClick)?.action }
            ?.invoke() ?: error("$name takes no tap")
    }

    /** Appends the text to the focused text field (a view's or a Compose node's), else to the first one. */
    private fun type(text: String) {
        val fields = views(root()).filterIsInstance<EditText>().filter { it.isShown }
        val nodes = nodes().filter { SemanticsActions.SetText in it.config }
        fields.firstOrNull { it.isFocused }?.let { it.append(text); return }
        nodes.firstOrNull { it.config.getOrNull(SemanticsProperties.Focused) == true }?.let { it.append(text); return }
        fields.firstOrNull()?.let { it.append(text); return }
        nodes.firstOrNull()?.append(text) ?: error("No text field")
    }

    private fun SemanticsNode.append(text: String) {
        val now = config.getOrNull(SemanticsProperties.EditableText)?.text.orEmpty()
        config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(now + text))
    }

    private fun menuItem(activity: Activity, name: String): android.view.MenuItem {
        val menu = shadowOf(activity).optionsMenu ?: error("No options menu")
        val id = activity.resources.getIdentifier(name, "id", activity.packageName)
        return (0 until menu.size()).map { menu.getItem(it) }.firstOrNull { it.itemId == id || it.title.toString() == name }
            ?: error("No menu item $name")
    }
}
