/*
 * Event class holding one public noteId string and no other state or behavior.
 */
package com.belnevia.solrifen.plus.model;

public class ExpandStickerDelEvent {

    public String noteId;
}
