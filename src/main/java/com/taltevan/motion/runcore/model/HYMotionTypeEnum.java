package com.taltevan.motion.runcore.model;

/**
 * The kind of a motion; the code is what HYMotion.moiton_type stores.
 */
public enum HYMotionTypeEnum {
    Motion_RUN_OUT(1);

    private final int code;

    HYMotionTypeEnum(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
