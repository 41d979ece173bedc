/*
 * Runnable that shows a fixed toast message when run, keeping the holder passed to its
 * constructor.
 */
package unnamed;

public class AuditFailedRunnable implements Runnable {
    public final TeacherWorkUndoHolder holder;

    public AuditFailedRunnable(TeacherWorkUndoHolder holder) {
        this.holder = holder;
    }

    public void run() {
        ToastUtil.show("审核不通过");
    }
}
