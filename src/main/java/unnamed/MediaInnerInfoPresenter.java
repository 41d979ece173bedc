package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.model.InnerInfo;
import com.belnevia.solrifen.plus.model.MediaBasicInfo;
import com.belnevia.solrifen.plus.ui.mediainnerinfo.MediaInnerInfoContract;

import java.util.List;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Describe: 公众号消息的逻辑处理层. The messages of a school media account come from the local
 * inner-info table, 20 a page; the account's profile comes from MediaApi.
 */
public class MediaInnerInfoPresenter extends BasePresenter2<MediaInnerInfoContract.View> implements MediaInnerInfoContract.Presenter {

    public MediaInnerInfoPresenter(@NonNull MediaInnerInfoContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getMediaInnerInfoFromDB(int sendTime, String creatorUserId) {
        composite.add(Observable.create(new InnerInfoPageLoader(this, creatorUserId, sendTime))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new MediaInnerInfoObserver(this)));
    }

    @Override
    public void getMediaInnerInfoAllFromDB() {
        composite.add(Observable.create(new InnerInfoListSubscriber(this))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(new AllInnerInfoObserver(this)));
    }

    @Override
    public void getMediaBasicInfo(String creatorUserId) {
        makeRequest(mBaseMediaApi.getMediaBasicInfo(creatorUserId), new MediaBasicInfoObserver(this));
    }

    /**
     * Hands every stored media message to the view.
     */
    public static class AllInnerInfoObserver extends ApiErrorSubscriber<List<InnerInfo>> {
        public final MediaInnerInfoPresenter presenter;

        public AllInnerInfoObserver(MediaInnerInfoPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNextDo(List<InnerInfo> innerInfos) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.showMediaInnerInfoAll(innerInfos);
            }
        }
    }

    /**
     * Hands the media account's profile to the view.
     */
    public static class MediaBasicInfoObserver extends ApiErrorSubscriber<MediaBasicInfo> {
        public final MediaInnerInfoPresenter presenter;

        public MediaBasicInfoObserver(MediaInnerInfoPresenter presenter) {
            this.presenter = presenter;
        }

        @Override
        public void onNextDo(MediaBasicInfo mediaBasicInfo) {
            if (presenter.mBaseView != null) {
                presenter.mBaseView.showMediaBasicInfo(mediaBasicInfo);
            }
        }
    }
}
