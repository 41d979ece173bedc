/*
 * Carries a sequence number and a resumePoint value as ints with plain accessors; both are zero
 * until set.
 */
package com.belnevia.solrifen.plus.model;

public class ResumeUpdate {
    public int seqNum;
    public int resumePoint;

    public int getResumePoint() {
        return resumePoint;
    }

    public int getSeqNum() {
        return seqNum;
    }

    public void setResumePoint(int resumePoint) {
        this.resumePoint = resumePoint;
    }

    public void setSeqNum(int seqNum) {
        this.seqNum = seqNum;
    }
}
