package com.belnevia.solrifen.campus.activity.module;

import java.io.Serializable;

/**
 * Model for the JSON of TabEntity
 */
public class TabEntity implements Serializable {


}
