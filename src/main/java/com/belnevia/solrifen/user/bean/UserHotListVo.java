/*
 * Holds a hot-user list (UserHotVo entries) together with a seconds count, and can be serialized.
 * Each field is public and also has a plain getter and setter, so callers may use either path.
 */
package com.belnevia.solrifen.user.bean;

import java.io.Serializable;
import java.util.List;

public class UserHotListVo implements Serializable {
    /**
     * Kept as an int number of seconds. Nothing here checks its range or derives it from the list.
     */
    public int nextFlushSeconds;
    public List<UserHotVo> userHots;

    public int getNextFlushSeconds() {
        return nextFlushSeconds;
    }

    public List<UserHotVo> getUserHots() {
        return userHots;
    }

    public void setNextFlushSeconds(int nextFlushSeconds) {
        this.nextFlushSeconds = nextFlushSeconds;
    }

    public void setUserHots(List<UserHotVo> userHots) {
        this.userHots = userHots;
    }
}
