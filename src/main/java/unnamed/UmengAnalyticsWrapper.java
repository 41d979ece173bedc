/*
 * Process-wide wrapper around a LocalAnalyticsStore. The three no-argument actions and a(info) are
 * each wrapped in a task object and handed to com.umeng.analytics.f, while b(info) calls the store
 * directly on the caller's thread. The single instance is created by the first getInstance call
 * with a non-null context; until then a null context returns null.
 */
package unnamed;

import android.content.Context;

public final class UmengAnalyticsWrapper implements u.aly.ai {

    public static UmengAnalyticsWrapper instance;
    public Context context;
    public u.aly.ai delegate;

    public UmengAnalyticsWrapper(Context context) {
        this.context = context;
        delegate = new LocalAnalyticsStore(this.context);
    }

    public static u.aly.ai delegateOf(UmengAnalyticsWrapper wrapper) {
        return wrapper.delegate;
    }

    public synchronized LocalAnalyticsStore getLocalDelegate(Context context) {
        // Returns the delegate cast to its concrete store type.
        return (LocalAnalyticsStore) delegate;
    }

    public static synchronized UmengAnalyticsWrapper getInstance(Context context) {
        if (null == instance && null != context) {
            instance = new UmengAnalyticsWrapper(context);
        }

        return instance;
    }

    @Override
    public void c() {
        com.umeng.analytics.f.c(new ExtraActionTask(this));
    }

    @Override
    public void a(final u.aly.aj info) {
        com.umeng.analytics.f.b(new InfoForwardTask(this, info));
    }

    @Override
    public void a() {
        com.umeng.analytics.f.b(new PrimaryActionTask(this));
    }

    @Override
    public void b(final u.aly.aj info) {
        this.delegate.b(info);
    }

    @Override
    public void b() {
        com.umeng.analytics.f.b(new SecondaryActionTask(this));
    }
}
