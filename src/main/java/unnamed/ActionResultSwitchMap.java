/*
 * Maps each ActionResult constant's ordinal to a case number, SUCCESS to 1 and FAILURE to 2, so
 * that a switch can branch on the result. Any slot left at 0 matches no case.
 */
package unnamed;

import com.kf5Engine.service.api.ActionCallBack;

public class ActionResultSwitchMap {
    public static final /* synthetic */ int[] $SwitchMap$com$kf5Engine$service$api$ActionCallBack$ActionResult = new int[ActionCallBack.ActionResult.values().length];

    static {
        // If a constant is missing at run time, NoSuchFieldError is swallowed and that slot stays
        // 0, so class loading still succeeds.
        try {
            $SwitchMap$com$kf5Engine$service$api$ActionCallBack$ActionResult[ActionCallBack.ActionResult.SUCCESS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kf5Engine$service$api$ActionCallBack$ActionResult[ActionCallBack.ActionResult.FAILURE.ordinal()] = 2;
        } catch (NoSuchFieldError e2) {
        }
    }
}
