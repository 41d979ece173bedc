/*
 * Shows msg through ToastUtil when run, so a toast can be posted as a Runnable.
 */
package unnamed;

public final class ToastRunnable2 implements Runnable {
    public final String msg;

    public ToastRunnable2(String msg) {
        this.msg = msg;
    }

    @Override
    public void run() {
        ToastUtil.show(msg);
    }
}
