/*
 * Empty marker class with no data; only its type tells events apart.
 */
package com.belnevia.solrifen.plus.model;

public class ExpandApplyEvent {

}
