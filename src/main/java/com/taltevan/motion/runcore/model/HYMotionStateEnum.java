package com.taltevan.motion.runcore.model;

/**
 * The state of a motion (a run); the code is what HYMotion.motion_state stores.
 */
public enum HYMotionStateEnum {
    READY(0), RUNNING(1), MANUAL_PAUSE(2), AUTO_PAUSE(3), STOP(4);

    private final int code;

    HYMotionStateEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * An unknown code gives STOP.
     */
    public static HYMotionStateEnum stateFromInt(int code) {
        for (HYMotionStateEnum state : values()) {
            if (state.code == code) {
                return state;
            }
        }
        return STOP;
    }
}
