/*
 * Converts an untyped to-do task response into QueryPageRows and shows it on the presenter's view.
 */
package unnamed;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.belnevia.solrifen.plus.model.QueryPageRows;
import com.belnevia.solrifen.plus.ui.transaction.trans.TransContract;

public class TransTodoTaskCallback extends ApiErrorSubscriber<Object> {
    public final TransPresenter presenter;

    public TransTodoTaskCallback(TransPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNextDo(Object o) {
        Gson gson = new Gson();
        // The object is serialized back to JSON and parsed with the token's type, turning the
        // untyped result into a typed page.
        String tempJson = gson.toJson(o);
        // An empty string or an empty JSON object shows null instead; with no view attached,
        // nothing is shown in either branch.
        if (!TextUtils.isEmpty(tempJson) && !"{}".equals(tempJson)) {
            QueryPageRows todoTaskBean = (QueryPageRows) gson.fromJson(tempJson, new TodoTaskTypeToken(this).getType());
            if (presenter.mBaseView != null)
                presenter.mBaseView.showTodoTaskPublic(todoTaskBean);
        } else {
            if (presenter.mBaseView != null)
                presenter.mBaseView.showTodoTaskPublic(null);
        }
    }
}
