/*
 * Gives each agent failure type a fixed case number from 1 to 4, keyed by the constant's ordinal,
 * so a switch can branch on an array entry that is filled once when the class loads.
 */
package unnamed;

import com.kf5.sdk.im.entity.AgentFailureType;

// Case index of each AgentFailureType for switch statements
public class AgentFailureTypeMap {
    /**
     * Sized from the enum's current constant count; any slot left unassigned stays 0, which none
     * of the case numbers use.
     */
    public static final int[] $SwitchMap$com$kf5$sdk$im$entity$AgentFailureType = new int[AgentFailureType.values().length];

    static {
        // Each assignment has its own try, so a constant missing from the loaded enum raises
        // NoSuchFieldError and skips only its own entry.
        try {
            $SwitchMap$com$kf5$sdk$im$entity$AgentFailureType[AgentFailureType.NO_AGENT_ONLINE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kf5$sdk$im$entity$AgentFailureType[AgentFailureType.NOT_IN_SERVICE_TIME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kf5$sdk$im$entity$AgentFailureType[AgentFailureType.WAITING_IN_QUEUE_FAILURE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$kf5$sdk$im$entity$AgentFailureType[AgentFailureType.QUEUE_TOO_LONG.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
