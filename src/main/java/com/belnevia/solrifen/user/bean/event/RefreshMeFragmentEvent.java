package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of RefreshMeFragmentEvent
 */
public class RefreshMeFragmentEvent implements Serializable {


}
