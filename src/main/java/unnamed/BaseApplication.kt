package unnamed

import android.app.Application
import android.content.res.Configuration

public abstract class BaseApplication : Application(), AppLifecycle, ComponentProvider,
    InjectionAware {

    public abstract fun createRootComponent(): AppComponent
    public abstract val nativeLibraries: List<String>

    public open var rootComponent: AppComponent by PropertyDelegates.create(DefaultDelegateMode)

    public lateinit var locale: String
    public lateinit var applicationService: ApplicationService
    public lateinit var crashLogger: CrashLogger
    public lateinit var deviceInfoHelper: DeviceInfoHelper
    public lateinit var remoteClientObject: RemoteClient

    override fun provideConnectionProvider(): ConnectionProvider = rootComponent
    override fun provideHolder(): Holder = rootComponent.provideHolder()
    override fun provideServiceLocator(): ServiceLocator = rootComponent

    /**
     * This runs at construction, so the StrictModeHandler is registered before onCreate.
     */
    init {
        mq4.a.b(StrictModeHandler())
    }

    public open fun initialize(): Unit {
        rootComponent = createRootComponent()
        rootComponent.application = this
    }

    public fun loadNativeLibraries() {
        for (library in nativeLibraries) {
            System.loadLibrary(library)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)

        val localeString = ConfigurationCompat.getLocales(newConfig).toString()
        // Only a real locale change shuts down the remote client. The check needs locale to be
        // set, which onCreate does.
        if (localeString != locale) {
            locale = localeString
            remoteClientObject.shutdown()
            deviceInfoHelper.refresh(this)
        }
    }

    override fun onCreate() {
        // This call and the one at the end of onCreate bracket the startup work, so new startup
        // steps belong between them.
        io.sentry.android.core.performance.h.s(this)
        super.onCreate()

        // Preference dialogs are allowed these two fragment violations so they do not reach
        // crashLogger.
        val policyBuilder = FragmentStrictMode.Policy.Builder()
            .d()
            .e()
            .f()
            .g()
            .h()
            .i()
            .allowViolation(ListPreferenceDialog::class.java, x33::class.java)
            .allowViolation(ListPreferenceDialog::class.java, l28::class.java)
            .allowViolation(EditTextPreferenceDialog::class.java, x33::class.java)
            .allowViolation(EditTextPreferenceDialog::class.java, l28::class.java)
        policyBuilder.penaltyListener { error ->
            crashLogger.report("FragmentStrictMode error detected", error)
        }
        FragmentStrictMode.setDefaultPolicy(policyBuilder.build())

        val localeString = ConfigurationCompat.getLocales(resources.configuration).toString()
        locale = localeString

        // Native libraries load before initialize(), which creates the root component.
        loadNativeLibraries()

        initialize()

        // deviceInfoHelper is lateinit, so this must run after initialize() and not before.
        deviceInfoHelper.refresh(this)

        // With readAgain false, the defaults are applied only on the first run.
        androidx.preference.PreferenceManager.setDefaultValues(this, R.xml.application_preferences, false)

        io.sentry.android.core.performance.h.t(this)
    }
}
