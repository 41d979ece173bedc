/*
 * Requests read-task details for its view. It takes its API from TeacherVersionUtils at
 * construction and checks it before each request. It then sends status, flow instance and service
 * ids through the shared TeacherApiClient, with a ReadTaskDetailCallback bound to this presenter.
 * The four static accessors each return the presenter's view.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.api.Amp3Api;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.work.detail.ReadUserContract;

import java.util.HashMap;

public class ReadUserPresenter extends BasePresenter2<ReadUserContract.View> implements ReadUserContract.Presenter {


  public Amp3Api api;

  public ReadUserPresenter(@NonNull ReadUserContract.View baseView) {
    mBaseView = baseView;
    // The API is fixed at construction; each later request only checks this same instance.
    api = TeacherVersionUtils.getAmp3Api();
  }

  public static IBaseView access$000(ReadUserPresenter presenter) {
    return presenter.mBaseView;
  }

  public static IBaseView access$100(ReadUserPresenter presenter) {
    return presenter.mBaseView;
  }

  public static IBaseView access$200(ReadUserPresenter presenter) {
    return presenter.mBaseView;
  }

  public static IBaseView access$300(ReadUserPresenter presenter) {
    return presenter.mBaseView;
  }

  @Override
  public void getReadTaskDetail(String status, String flowInstanceId, String serviceId) {
    // When checkAmp3Api returns true, no request is sent; the check is also given the view.
    if (TeacherVersionUtils.checkAmp3Api(api, mBaseView)) return;
    HashMap<String, String> body = new HashMap<>(0);
    body.put("status", status);
    body.put("flowInstanceId", flowInstanceId);
    body.put("serviceId", serviceId);

    // The callback receives this presenter, not the view directly.
    TeacherApiClient.getInstance().loadReadTaskDetail(body, new ReadTaskDetailCallback(this));
  }
}
