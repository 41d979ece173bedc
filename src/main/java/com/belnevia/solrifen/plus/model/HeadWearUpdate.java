package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * Model for the JSON of HeadWearUpdate
 */
public class HeadWearUpdate implements Serializable {


}
