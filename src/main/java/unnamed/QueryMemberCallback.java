/*
 * Passes the result of a group-member query to AcceptGpMemberPresenter's view, calling
 * queryMemberSuccess with the data or queryMemberError on failure.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teahceramp.work.model.QueryGroupMemberData;

public class QueryMemberCallback extends ApiClient2.Callback2<QueryGroupMemberData> {
    public final AcceptGpMemberPresenter parent;

    public QueryMemberCallback(AcceptGpMemberPresenter parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(QueryGroupMemberData queryGroupMemberData) {
        // Both callbacks skip the call while mBaseView is null, so such responses are dropped.
        if (parent.mBaseView != null) {
            parent.mBaseView.queryMemberSuccess(queryGroupMemberData);
        }
    }

    @Override
    public void onError(Throwable e) {
        if (parent.mBaseView != null) {
            parent.mBaseView.queryMemberError();
        }
    }
}
