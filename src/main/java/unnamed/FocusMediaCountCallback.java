package unnamed;

import com.belnevia.solrifen.user.homepage.focusmedia.FocusMediaListFragment;

/**
 * Number of media accounts the user follows: shown in the title of the followed-media list.
 */
public class FocusMediaCountCallback extends ApiErrorSubscriber<Integer> {
    public final FocusMediaListFragment fragment;

    public FocusMediaCountCallback(FocusMediaListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNextDo(Integer count) {
        if (fragment.titleBar != null && count != null) {
            fragment.titleBar.setTitleName("关注的号(" + count + ")");
        }
    }
}
