/*
 * Sends the result of a group-member query to the presenter's view. Data goes to
 * queryMemberSuccess and failures go to queryMemberError.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.group.GpMemberContract;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryGroupMemberData;

public class QueryGroupMemberCallback extends ApiClient2.Callback2<QueryGroupMemberData> {


  public final GroupMemberPresenter presenter;

  public QueryGroupMemberCallback(GroupMemberPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(QueryGroupMemberData data) {
    // Both callbacks check mBaseView for null, so a result that arrives with no view attached is
    // dropped.
    if (presenter.mBaseView != null) {
      presenter.mBaseView.queryMemberSuccess(data);
    }
  }

  @Override
  public void onError(Throwable throwable) {
    if (presenter.mBaseView != null) {
      // The Throwable is not passed to the view, which learns only that the query failed.
      presenter.mBaseView.queryMemberError();
    }
  }
}
