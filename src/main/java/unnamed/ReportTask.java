/*
 * Deferred task whose a() passes the stored payload to the object UmengAnalyticsWrapper.delegateOf
 * returns for the wrapper.
 */
package unnamed;

public class ReportTask extends com.umeng.analytics.g {
    public final UmengAnalyticsWrapper wrapper;
    public final u.aly.aj payload;

    public ReportTask(UmengAnalyticsWrapper wrapper, u.aly.aj aj) {
        this.wrapper = wrapper;
        this.payload = aj;
    }

    @Override
    public void a() {
        // The delegate is looked up when the task runs, not when it is created.
        UmengAnalyticsWrapper.delegateOf(this.wrapper).a(this.payload);
    }
}
