package com.taltevan.motion.runcore.model;

/**
 * Whether the runner moved at a path point; the code is what HYMotionPathPoint.point_motion_status stores.
 */
public enum HYMotionActiviyEnum {
    NotMoving(0), Moving(1);

    private final int code;

    HYMotionActiviyEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
