/*
 * Holds a page's root view and returns it when a page is instantiated. If a listener has been set,
 * instantiation is delegated to that listener, with this holder passed instead of the holder
 * argument.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import com.kf5.sdk.im.keyboard.api.PageViewInstantiateListener;

public class PageViewHolder<T extends PageViewHolder> implements PageViewInstantiateListener<T> {
    public View mRootView;

    public PageViewHolder() {
    }

    public PageViewInstantiateListener listener;

    public void setListener(PageViewInstantiateListener listener) {
        this.listener = listener;
    }

    public PageViewHolder(View rootView) {
        mRootView = rootView;
    }

    public View getRootView() {
        return mRootView;
    }

    public void setRootView(View rootView) {
        mRootView = rootView;
    }

    @Override
    public View instantiateItem(ViewGroup container, int position, T holder) {
        // With no listener, the holder argument is ignored and the stored root view is returned.
        // That view is null if the no-arg constructor was used and setRootView was never called.
        if(listener != null){
            return listener.instantiateItem(container, position, this);
        }
        return getRootView();
    }
}
