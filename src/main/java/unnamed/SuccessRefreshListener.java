/*
 * Refreshes the ContactPresenter host only when the result value equals the string success; the
 * isInit flag is ignored.
 */
package unnamed;

public class SuccessRefreshListener extends BooleanFlag {

    public final ContactPresenter host;

    public SuccessRefreshListener(ContactPresenter host) {

        this.host = host;
    }

    @Override
    public void onResult(Object value, boolean isInit) {
        if (value.equals("success")) {
            ContactPresenter.refresh(host);
        }
    }
}
