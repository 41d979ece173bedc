package com.belnevia.solrifen.plus.model;

/**
 * 被拉黑
 */
public class BlackEvent {
}
