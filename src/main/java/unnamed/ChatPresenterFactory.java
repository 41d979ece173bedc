/*
 * Supplies a new ChatPresenter, built over ComponentFactory.create(), each time the presenter
 * framework calls create; the constructor keeps the given chat activity.
 */
package unnamed;

import com.kf5.sdk.im.ui.BaseChatActivity;
import com.kf5.sdk.system.mvp.presenter.PresenterFactory;

public class ChatPresenterFactory implements PresenterFactory<ChatPresenter> {

    public final BaseChatActivity activity;

    public ChatPresenterFactory(BaseChatActivity activity){
        this.activity = activity;
    }
    @Override
    public ChatPresenter create() {
        return new ChatPresenter(ComponentFactory.create());
    }
}
