/*
 * Carries only the id of a talk that is no longer followed.
 */
package com.belnevia.solrifen.plus.model;

public class UnFollowTalkEvent {
    public String talkId;
}
