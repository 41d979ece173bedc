package com.belnevia.solrifen.plus.model;

/**
 * EventBus event: the members of a tribe changed, so its info is loaded again.
 */
public class MemberCountEvent {
}
