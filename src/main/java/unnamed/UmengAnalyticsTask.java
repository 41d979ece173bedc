/*
 * Runs a() by calling b() on the object that UmengAnalyticsWrapper.delegateOf returns for the held
 * wrapper.
 */
package unnamed;

public class UmengAnalyticsTask extends com.umeng.analytics.g {
    public final UmengAnalyticsWrapper wrapper;

    public UmengAnalyticsTask(UmengAnalyticsWrapper umengAnalyticsWrapper) {
        this.wrapper = umengAnalyticsWrapper;
    }

    @Override
    public void a() {
        UmengAnalyticsWrapper.delegateOf(this.wrapper).b();
    }
}
