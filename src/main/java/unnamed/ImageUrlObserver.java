/*
 * Receives a path string and passes it, prefixed with a fixed image host, to
 * MineAvatarPresenter.updateAvatar.
 */
package unnamed;

public class ImageUrlObserver extends ApiErrorSubscriber<String> {
    public final MineAvatarPresenter presenter;

    public ImageUrlObserver(final MineAvatarPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(final String s) {
        MineAvatarPresenter.updateAvatar(this.presenter, "http://img.example" + s);
    }
}
