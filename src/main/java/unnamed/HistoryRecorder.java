/*
 * Tracks one named value across refreshes. Subclasses supply currentValue, and refresh normalizes
 * it. Only when the value differs from the last recorded one does refresh update the held bc
 * record and append a bb entry built from the key, the new value and the previous value. Earlier
 * state can be restored from a bd journal through loadFrom.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import u.aly.bb;
import u.aly.bc;
import u.aly.bd;

public abstract class HistoryRecorder {
    public final String key;

    public u.aly.bc record;
    public List<bb> history;

    public final int maxEntries = 10;

    public final int maxAge = 20;

    public HistoryRecorder(String key) {
        this.key = key;
    }

    public abstract String currentValue();

    public boolean refresh() {
        return this.updateRecord();
    }

    public String getKey() {
        return this.key;
    }

    public boolean isBelowLimit() {
        return this.record == null || record.i() <= 20;
    }

    public bc getRecord() {
        return this.record;
    }

    public List<bb> getHistory() {
        return this.history;
    }

    public final boolean updateRecord() {
        bc record = this.record;
        // Without a record there is no previous value and the stored number starts at zero, so the
        // first non-null value always counts as a change.
        String prevValue = record == null ? null : record.c();
        int numOfEvent = 0;
        if (record != null) {
            numOfEvent = record.i();
        }
        String value = this.normalizeValue(this.currentValue());
        if (value != null && !value.equals(prevValue)) {
            if (record == null) {
                record = new bc();
            }

            record.a(value);
            record.a(System.currentTimeMillis());
            // The number read from i() is written back plus one, so a new record gets 1.
            record.a(numOfEvent + 1);
            bb ve = new bb();
            ve.a(this.key);
            ve.c(value);
            ve.b(prevValue);
            ve.a(record.f());
            if (this.history == null) {
                this.history = new ArrayList(2);
            }

            this.history.add(ve);
            // At most 10 entries are kept, so an 11th change drops the oldest.
            if (this.history.size() > 10) {
                this.history.remove(0);
            }

            this.record = record;
            return true;
        } else {
            return false;
        }
    }

    public void setHistory(List<bb> history) {
        this.history = history;
    }

    public String normalizeValue(String value) {
        if (value == null) {
            return null;
        } else {
            value = value.trim();
            // Blank text, "0" and any casing of "unknown" become null and never count as a change,
            // while " abc " becomes "abc".
            return value.length() == 0 ? null : ("0".equals(value) ? null : ("unknown".equals(value.toLowerCase(Locale.US)) ? null : value));
        }
    }

    public void loadFrom(bd journal) {
        this.record = (bc) journal.d().get(this.key);
        List<bb> veList = journal.i();
        if (veList != null && veList.size() > 0) {
            if (this.history == null) {
                this.history = new ArrayList();
            }

            Iterator iterator = veList.iterator();

            while (iterator.hasNext()) {
                bb ve = (bb) iterator.next();
                // Only entries whose a field equals this key are added, after any history already
                // held.
                if (this.key.equals(ve.a)) {
                    this.history.add(ve);
                }
            }
        }

    }
}
