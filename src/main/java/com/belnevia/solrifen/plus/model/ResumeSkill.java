package com.belnevia.solrifen.plus.model;

/**
 * One skill of a resume: its name and the level text shown beside it.
 */
public class ResumeSkill {
    public String name;
    public String level;
    public String seqNum;

    public String getName() {
        return name;
    }

    public String getLevelStr() {
        return level == null ? "" : level;
    }
}
