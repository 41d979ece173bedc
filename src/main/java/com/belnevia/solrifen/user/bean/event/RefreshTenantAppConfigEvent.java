package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of RefreshTenantAppConfigEvent
 */
public class RefreshTenantAppConfigEvent implements Serializable {


}
