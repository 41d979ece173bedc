/*
 * Carries the new vote total, which is set at construction while the field stays public.
 */
package com.belnevia.solrifen.plus.model;

/**
 * 投票总数变化消息
 */
public class VoteTotalEvent {
    public int totalNum;

    public VoteTotalEvent(int totalNum) {
        this.totalNum = totalNum;
    }
}
