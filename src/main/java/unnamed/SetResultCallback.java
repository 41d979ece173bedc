/*
 * Callback adapter whose a method hands each request info and set of used goods numbers to
 * DataSetDispatcher.handleResult, together with the stored dispatcher.
 */
package unnamed;

import java.util.Set;

public class SetResultCallback implements com.youzan.spiderman.c.e.a {

    public final DataSetDispatcher dispatcher;

    public SetResultCallback(DataSetDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public void a(RequestInfo requestInfo, Set<String> usedGoodsNos) {
        DataSetDispatcher.handleResult(dispatcher, requestInfo, usedGoodsNos);
    }
}
