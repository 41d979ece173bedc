/*
 * Forwards a result to ContactPresenter.handleResult after casting it to p. The isCache flag is
 * ignored, and a result that is not a p throws ClassCastException.
 */
package unnamed;

import u.aly.p;

public class ProxyResultCallback extends BooleanFlag
{
    public ProxyResultCallback(ContactPresenter presenter)
    {
        this.presenter = presenter;
    }

    public final ContactPresenter presenter;

    @Override
    public void onResult(Object result, boolean isCache)
    {
        ContactPresenter.handleResult(presenter, (p) result);
    }
}
