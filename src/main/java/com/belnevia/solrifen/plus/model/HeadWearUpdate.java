package com.belnevia.solrifen.plus.model;

/**
 * 佩戴的头像框有变化
 */
public class HeadWearUpdate {
}
