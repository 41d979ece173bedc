package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

/**
 * Model for the JSON of Academy
 */
public class Academy implements Serializable {


}
