// Stand-in for RongCloud IMKit's IContainerItemProvider: draws one kind of row. MessageProvider is
// the base of the app's message providers: it makes and binds the row of its message class, gives
// the one-line summary a conversation list shows, and handles taps.
package io.rong.imkit.widget.provider;

import android.content.Context;
import android.text.Spannable;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIMessage;
import io.rong.imlib.model.MessageContent;

public interface IContainerItemProvider<T> {
    View newView(Context context, ViewGroup group);

    void bindView(View view, int position, T data);

    abstract class MessageProvider<K extends MessageContent> implements IContainerItemProvider<UIMessage> {
        public abstract void bindView(View view, int position, K content, UIMessage message);

        public abstract Spannable getContentSummary(K content);

        public abstract void onItemClick(View view, int position, K content, UIMessage message);

        @SuppressWarnings("unchecked")
        @Override
        public final void bindView(View view, int position, UIMessage message) {
            bindView(view, position, (K) message.getContent(), message);
        }
    }
}
