package unnamed;

import com.belnevia.solrifen.plus.ui.transaction.trans.TransContract;

/**
 * A transaction view with no screen (NoticeFragment.getTotalTodoTaskNum): messages and a missing
 * task url are dropped; subclasses take the results.
 */
public abstract class TransCountBase implements TransContract.View {
    @Override
    public void showTaskUrlError() {
    }

    @Override
    public void alertSuccess(String msg) {
    }

    @Override
    public void alertWarn(String msg) {
    }

    @Override
    public void toast(String msg) {
    }

    @Override
    public void alertSuccess(int msg) {
    }

    @Override
    public void alertWarn(int msg) {
    }

    @Override
    public void toast(int msg) {
    }
}
