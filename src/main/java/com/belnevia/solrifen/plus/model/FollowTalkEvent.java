/*
 * Empty marker class carrying no data; only its type carries meaning.
 */
package com.belnevia.solrifen.plus.model;

public class FollowTalkEvent {
}
