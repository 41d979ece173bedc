package com.belnevia.solrifen.user.bean.event;

import java.io.Serializable;

/**
 * Model for the JSON of IMMsgNumChangeEvent
 */
public class IMMsgNumChangeEvent implements Serializable {


}
