package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of CacheFavAppServiceEvent
 */
public class CacheFavAppServiceEvent implements Serializable {


}
