/*
 * Carries a parameter map, and when a() runs it sends that map through the ContactPresenter
 * instance obtained from the owner's context. A new SuccessMatchListener wrapping this task
 * receives the result.
 */
package unnamed;

import java.util.Map;

public class MapRequestTask extends com.umeng.analytics.g {

    public final ContextHolder owner;
    public final Map params;

    public MapRequestTask(ContextHolder owner, Map params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void a() {
        ContactPresenter.getInstance(ContextHolder.getContext(owner)).sendRequest(new SuccessMatchListener(this), params);
    }
}
