package com.belnevia.solrifen.plus.model;

/**
 * Posted by the expand profile pages when the page before them is to close.
 */
public class FinishPreActivityEvent {
}
