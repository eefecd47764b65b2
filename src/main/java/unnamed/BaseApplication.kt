/*
 * Sets up the process at start-up: onCreate records start metrics, installs a Fragment strict-mode
 * policy that reports to crashLogger, stores the locale string, loads native libraries, builds the
 * root component, then prepares device info and preference defaults. The root component backs all
 * three provide methods, so initialize() must run before any of them. Each configuration change
 * compares the stored locale, and a new value shuts down the remote client and re-initializes
 * device info.
 */
package unnamed

import android.app.Application
import android.content.res.Configuration
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.GetTargetFragmentUsageViolation
import androidx.fragment.app.strictmode.SetTargetFragmentUsageViolation
import androidx.preference.EditTextPreferenceDialogFragmentCompat
import androidx.preference.ListPreferenceDialogFragmentCompat
import io.sentry.android.core.performance.AppStartMetrics
import kotlin.properties.Delegates

public abstract class BaseApplication : Application(), AppLifecycle, ComponentProvider,
    InjectionAware {

    public abstract fun createRootComponent(): AppComponent2
    public abstract val nativeLibraries: List<String>

    /**
     * Delegates.notNull makes any read before initialize() assigns it throw IllegalStateException.
     */
    public open var rootComponent: AppComponent2 by Delegates.notNull()

    public lateinit var locale: String
    public lateinit var applicationService: ApplicationService
    public lateinit var crashLogger: CrashLogger
    public lateinit var deviceInfoHelper: DeviceInfo
    public lateinit var remoteClientObject: RemoteClient2
    public lateinit var injector: AppComponent3

    override fun provideConnectionProvider(): ConnectionProvider = rootComponent
    override fun provideHolder(): Holder = rootComponent.applicationScope()
    override fun provideServiceLocator(): ServiceLocator = rootComponent

    init {
        // Runs in the constructor, before onCreate, so StrictModeHandler becomes the default
        // handler for threads without their own.
        Thread.setDefaultUncaughtExceptionHandler(StrictModeHandler())
    }

    public open fun initialize(): Unit {
        rootComponent = createRootComponent()
        rootComponent.setApplication(this)
    }

    public fun loadNativeLibraries() {
        // Libraries load in list order; a failing System.loadLibrary throws UnsatisfiedLinkError
        // and leaves the rest unloaded.
        for (library in nativeLibraries) {
            System.loadLibrary(library)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val localeString = ConfigurationCompat.getLocales(newConfig).toString()
        // Only a changed locale list string restarts anything; a font-scale change, for example,
        // keeps the string equal and does nothing here.
        if (localeString != locale) {
            locale = localeString
            remoteClientObject.shutdown()
            deviceInfoHelper.init(this)
        }
    }

    override fun onCreate() {
        AppStartMetrics.onApplicationCreate(this)
        super.onCreate()

        // Target-fragment get and set violations are exempted only for the two preference dialog
        // fragment classes; every other detected violation reaches the listener.
        val policyBuilder = FragmentStrictMode.Policy.Builder()
            .detectFragmentReuse()
            .detectFragmentTagUsage()
            .detectRetainInstanceUsage()
            .detectSetUserVisibleHint()
            .detectTargetFragmentUsage()
            .detectWrongFragmentContainer()
            .allowViolation(ListPreferenceDialogFragmentCompat::class.java, GetTargetFragmentUsageViolation::class.java)
            .allowViolation(ListPreferenceDialogFragmentCompat::class.java, SetTargetFragmentUsageViolation::class.java)
            .allowViolation(EditTextPreferenceDialogFragmentCompat::class.java, GetTargetFragmentUsageViolation::class.java)
            .allowViolation(EditTextPreferenceDialogFragmentCompat::class.java, SetTargetFragmentUsageViolation::class.java)
        // crashLogger is read only when a violation fires; if that lateinit is unset then, Kotlin
        // throws UninitializedPropertyAccessException.
        policyBuilder.penaltyListener { error ->
            crashLogger.report("FragmentStrictMode error detected", error)
        }
        FragmentStrictMode.defaultPolicy = policyBuilder.build()

        val localeString = ConfigurationCompat.getLocales(resources.configuration).toString()
        locale = localeString

        loadNativeLibraries()

        initialize()

        deviceInfoHelper.init(this)

        // With readAgain false, defaults are written only on the first call, so values the user
        // already changed stay.
        androidx.preference.PreferenceManager.setDefaultValues(this, R.xml.application_preferences, false)

        AppStartMetrics.onApplicationPostCreate(this)
    }
}
