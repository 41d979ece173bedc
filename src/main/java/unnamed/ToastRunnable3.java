/*
 * When run, shows a fixed message through ToastUtil.show, so the toast can be posted to run later.
 */
package unnamed;

public class ToastRunnable3 implements Runnable {
  public final TeacherWorkUndoHolder holder;
  
  public ToastRunnable3(final TeacherWorkUndoHolder holder) {
    this.holder = holder;
  }
  
  @Override
  public void run() {
    ToastUtil.show("\u5ba1\u6838\u901a\u8fc7");
  }
}
