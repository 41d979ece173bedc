/*
 * Lookup table from TicketDetailCase.RequestType ordinals to the numbers 1, 2 and 3 for
 * GET_TICKET_DETAIL, REPLY_TICKET and UPLOAD_ATTACHMENT. Each entry is filled in its own try
 * block, so a constant missing at run time raises a NoSuchFieldError that is swallowed. That slot
 * stays 0, as does the slot of any constant not listed.
 */
package unnamed;

import com.kf5.sdk.ticket.mvp.usecase.TicketDetailCase;

/**
 * Switch table for {@link TicketDetailCase.RequestType} ordinals.
 */
public class RequestTypeSwitchMap {
    /**
     * Sized from values(), so every ordinal has a slot, and unlisted ones default to 0.
     */
    public static final int[] $SwitchMap$com$kf5$sdk$ticket$mvp$usecase$TicketDetailCase$RequestType = new int[TicketDetailCase.RequestType.values().length];

    static {
        try {
            $SwitchMap$com$kf5$sdk$ticket$mvp$usecase$TicketDetailCase$RequestType[TicketDetailCase.RequestType.GET_TICKET_DETAIL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kf5$sdk$ticket$mvp$usecase$TicketDetailCase$RequestType[TicketDetailCase.RequestType.REPLY_TICKET.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            $SwitchMap$com$kf5$sdk$ticket$mvp$usecase$TicketDetailCase$RequestType[TicketDetailCase.RequestType.UPLOAD_ATTACHMENT.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
    }
}
