package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of RefreshHomeTaoEvent
 */
public class RefreshHomeTaoEvent implements Serializable {


}
