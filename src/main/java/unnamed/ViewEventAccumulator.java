/*
 * Base for analytics accumulators that report an event for a found view. It stores the view
 * finder, event name, listener and exact-match flag. fireEvent passes a view, together with the
 * name and flag, to the listener.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.youzan.mobile.growinganalytics.viewcrawler.Accumulator;
import com.youzan.mobile.growinganalytics.viewcrawler.OnEventListener;

public abstract class ViewEventAccumulator implements Accumulator {
    public final String eventName;
    public final boolean exactMatch;
    public final OnEventListener listener;
    public final ViewFinder viewFinder;

    public final String getEventName() {
        return this.eventName;
    }

    public final ViewFinder getViewFinder() {
        return this.viewFinder;
    }

    public ViewEventAccumulator(ViewFinder viewFinder, String str, OnEventListener onEventListener, boolean exactMatch) {
        // Every argument except exactMatch must be non-null. Intrinsics throws on a null before
        // any field is set.
        Intrinsics.checkParameterIsNotNull(viewFinder, "viewFinder");
        Intrinsics.checkParameterIsNotNull(str, "eventName");
        Intrinsics.checkParameterIsNotNull(onEventListener, "listener");
        this.viewFinder = viewFinder;
        this.eventName = str;
        this.listener = onEventListener;
        this.exactMatch = exactMatch;
    }

    public final void fireEvent(View view) {
        // The found view must be non-null. The listener receives it with this accumulator's fixed
        // event name and exact-match flag.
        Intrinsics.checkParameterIsNotNull(view, "found");
        this.listener.onEvent(view, this.eventName, this.exactMatch);
    }
}
