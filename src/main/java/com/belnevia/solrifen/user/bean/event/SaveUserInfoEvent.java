package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of SaveUserInfoEvent
 */
public class SaveUserInfoEvent implements Serializable {


}
