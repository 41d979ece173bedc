/*
 * Keeps one process-wide report mode from 0 to 3. The mode is read from online configuration when
 * the singleton is first created and updated when a() receives a new config reader. The mode
 * decides whether reporting is enabled, how long the report interval is, and which parts of a
 * report fillReport clears.
 */
package unnamed;

import android.content.Context;

import u.aly.ap;
import u.aly.aw;

public class ReportPolicy
        implements ap {
    public static ReportPolicy instance;
    public int mode = 0;
    public final long intervalMillis = 60000L;

    /**
     * Synchronized so that concurrent first calls create and configure only one instance; the
     * context is used only on that first call.
     */
    public static synchronized ReportPolicy getInstance(Context context) {
        if (instance == null) {
            instance = new ReportPolicy();
            int i = OnlineConfig.getInstance(context).getReader().getReportPolicy(0);
            instance.setMode(i);
        }
        return instance;
    }

    /**
     * Builds an entry for the current session that starts now and ends intervalMillis later. For
     * example, with c = 1,000,000 ms the entry gets d = 1,060,000 and e = 60,000.
     */
    public aw.o buildReportInfo(Context context) {
        aw.o info = new aw.o();
        info.b = SessionHelper.getSessionId(context);
        info.c = System.currentTimeMillis();
        info.d = (info.c + this.intervalMillis);
        info.e = this.intervalMillis;
        return info;
    }

    public boolean isEnabled() {
        return this.mode != 0;
    }

    public void fillReport(aw report, Context context) {
        if (this.mode == 0) return;

        // Modes 1 to 3 all null the same four fields of report.b. Mode 2 also replaces list c with
        // one fresh entry from buildReportInfo, and mode 3 drops c entirely.
        if (this.mode == 1) {
            report.b.i = null;
            report.b.a = null;
            report.b.b = null;
            report.b.h = null;
        } else if (this.mode == 2) {
            report.b.c.clear();
            report.b.c.add(buildReportInfo(context));
            report.b.i = null;
            report.b.a = null;
            report.b.b = null;
            report.b.h = null;
        } else if (this.mode == 3) {
            report.b.c = null;
            report.b.i = null;
            report.b.a = null;
            report.b.b = null;
            report.b.h = null;
        }
    }


    public long getReportInterval() {
        // The interval grows with the mode: mode 1 gives 14,400,000 ms (4 h), mode 2 gives
        // 28,800,000 ms (8 h) and mode 3 gives 86,400,000 ms (24 h). Mode 0 gives 0.
        switch (this.mode) {
            case 0:
                return 0L;
            case 1:
                return 14400000L;
            case 2:
                return 28800000L;
            case 3:
                return 86400000L;
        }
        return 0L;
    }

    public void setMode(int mode) {
        // Out-of-range values are ignored and the previous mode is kept, so setMode never puts
        // mode outside 0 to 3.
        if (mode < 0 || mode > 3) {
            return;
        }
        this.mode = mode;
    }

    @Override
    public void a(OnlineConfig.ConfigReader reader) {
        // Re-reads the report policy from the new config and applies it through setMode's range
        // check.
        setMode(reader.getReportPolicy(0));
    }
}
