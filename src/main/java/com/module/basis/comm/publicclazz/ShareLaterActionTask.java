/*
 * A Runnable carrying a target id and a type, both set by its constructor.
 */
package com.module.basis.comm.publicclazz;

public class ShareLaterActionTask implements Runnable {
    public int objId;//目标id
    public int type;//类型

    public ShareLaterActionTask(int objId, int type) {
        this.objId = objId;
        this.type = type;
    }

    @Override
    public void run() {
    }
}
