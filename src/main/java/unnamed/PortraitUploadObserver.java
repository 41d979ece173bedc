package unnamed;

import io.reactivex.observers.DisposableObserver;

/**
 * The uploaded portrait's remote path goes into the resume (section "11"); a failed upload is
 * shown to the user.
 */
public class PortraitUploadObserver extends DisposableObserver<String> {
    public final ResumePresenter presenter;

    public PortraitUploadObserver(ResumePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(String remotePath) {
        presenter.updatePortrait(remotePath);
    }

    @Override
    public void onError(Throwable e) {
        if (presenter.mBaseView != null) {
            presenter.mBaseView.alertWarn("头像上传失败");
        }
    }

    @Override
    public void onComplete() {
    }
}
