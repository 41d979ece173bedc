package com.belnevia.solrifen.user.bean;

/**
 * Posted by the full-screen information video player's share button; the information detail
 * screen then opens its share sheet.
 */
public class ShareConsultEvent {
}
