/*
 * Binding factory that builds a ProblemReportService from a module and a provider of
 * FeedbackHelperImpl. Each get call draws a helper from the provider and passes it to the module.
 */
package unnamed;

import com.seltevio.access.ui.problemreport.FeedbackHelperImpl;

public final class ProblemReportServiceFactory implements BindingFactory<ProblemReportService> {
    public final ProblemReportModule module;
    public final ValueProvider<FeedbackHelperImpl> reporterProvider;

    public ProblemReportServiceFactory(ProblemReportModule module, ValueProvider<FeedbackHelperImpl> valueProvider) {
        this.module = module;
        this.reporterProvider = valueProvider;
    }

    public static ProblemReportServiceFactory create(ProblemReportModule module, ValueProvider<FeedbackHelperImpl> valueProvider) {
        return new ProblemReportServiceFactory(module, valueProvider);
    }

    public static ProblemReportService provideProblemReport(ProblemReportModule module, FeedbackHelperImpl feedbackHelperImpl) {
        // The static form can be called without a factory instance. Checks.checkNotNull makes the
        // module's result non-null before it is returned.
        return Checks.checkNotNull(module.provideProblemReportService(feedbackHelperImpl));
    }

    @Override
    public ProblemReportService get() {
        // The helper is fetched from the provider on every call, so whether instances are shared
        // depends on that provider.
        return provideProblemReport(this.module, this.reporterProvider.get());
    }
}
