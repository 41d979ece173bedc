package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of RefreshCustomConversationListEvent
 */
public class RefreshCustomConversationListEvent implements Serializable {


}
