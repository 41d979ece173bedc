package unnamed;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.util.sp.SPCacheUtil;

/**
 * The hidden log-report switch of the About screen (long press): the sheet item turns crash/log
 * reporting ("BUGLY_REPORT") off when it was on, and on when it was off.
 */
public class ReportSwitchItemClickListener implements ActionSheetDialog.OnSheetItemClickListener {
    public final BuglyReportToggleListener listener;
    public final boolean openBuglyReport;

    public ReportSwitchItemClickListener(BuglyReportToggleListener listener, boolean openBuglyReport) {
        this.listener = listener;
        this.openBuglyReport = openBuglyReport;
    }

    @Override
    public void onClick(int which) {
        SPCacheUtil.putBoolean("BUGLY_REPORT", !openBuglyReport);
        ToastUtil.show(openBuglyReport ? "已关闭上报日志" : "已开启上报日志");
    }
}
