/*
 * An empty Serializable type with no fields or methods of its own.
 */
package com.belnevia.solrifen.plus.model;

import java.io.Serializable;

public class CardBean implements Serializable{
}
