/*
 * Pairs a reward time string with a UserComplete as one entry of the reward user list. Both fields
 * stay null until set, because the constructor assigns nothing.
 */
package com.belnevia.solrifen.plus.model;

/**
 * Describe 打赏列表用户
 */
public class RewardUserItem {
    public String rewardTime;
    public UserComplete user;

    public RewardUserItem() {
    }

    public String getRewardTime() {
        return rewardTime;
    }

    public void setRewardTime(String rewardTime) {
        this.rewardTime = rewardTime;
    }

    public UserComplete getUser() {
        return user;
    }

    public void setUser(UserComplete user) {
        this.user = user;
    }
}
