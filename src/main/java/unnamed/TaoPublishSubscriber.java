package unnamed;

import com.belnevia.solrifen.plus.model.CommonResult;
import com.belnevia.solrifen.plus.ui.todaytao.taopublish.TaoPublishContract;

public class TaoPublishSubscriber extends ApiErrorSubscriber<CommonResult> {

    public final TaoPublishPresenter presenter;

    public TaoPublishSubscriber(TaoPublishPresenter taoPublishPresenter) {
        super();
        this.presenter = taoPublishPresenter;
    }


    @Override
    public void onNextDo(CommonResult commonResult) {
        if (TaoPublishPresenter.getPresenterView1(presenter) != null) {
            ((TaoPublishContract.View) TaoPublishPresenter.getPresenterView2(presenter)).showPublishResult(commonResult, "");
        }
    }

    @Override
    public void onError(Throwable throwable) {
        super.onError(throwable);
        String error = "";
        String message = throwable.getMessage();
        if (message != null && message.contains("1315")) {
            error = message.replace("1315", "");
        }

        if (TaoPublishPresenter.getPresenterView9(presenter) != null) {
            ((TaoPublishContract.View) TaoPublishPresenter.getPresenterView10(presenter)).showPublishResult(null, error);
        }
    }

}
