/*
 * Persists AppInfo2 records through a ServiceLocator database built for RecordDatabase. loadAll
 * returns every stored record. save inserts a record whose key is new, or updates the stored rows
 * for that key when none of them equals the record. Errors are caught in each method: database
 * creation yields null, loadAll yields null, and save reports to CrashReporter.
 */
package unnamed;

import android.content.Context;

import java.util.Iterator;
import java.util.List;

public final class RecordStore {
    public Context context;
    public ServiceLocator db;

    public RecordStore(Context context, boolean silent) {
        this.context = context;
        // When silent is true, a failed database creation is not reported, and the store keeps a
        // null db.
        this.db = createDb(this.context, silent);
    }

    public static ServiceLocator createDb(Context context, boolean silent) {
        ServiceLocator serviceLocator;
        try {
            serviceLocator = new ServiceLocator(context, ServiceLocator.createConfig(RecordDatabase.class));
            return serviceLocator;
        } catch (Throwable throwable) {
            if (!silent)
                CrashReporter.report(throwable, "sd", "gdb");
            return null;
        }
    }

    public final List<AppInfo2> loadAll() {
        List<AppInfo2> list;
        try {
            String str = AppInfo2.selectAll();
            list = this.db.query(str, AppInfo2.class, true);
        } catch (Throwable throwable) {
            throwable.printStackTrace();
            list = null;
        }
        // On any failure loadAll returns null rather than an empty list, so callers must check for
        // null.
        return list;
    }

    public final void save(AppInfo2 appInfo) {
        if (appInfo == null)
            return;
        try {
            ServiceLocator current = this.db;
            // A database that was null after construction is created again here, this time with
            // reporting on, before the lookup.
            if (current == null)
                this.db = createDb(this.context, false);
            String str = AppInfo2.whereKey(appInfo.key());
            List list = this.db.select(str, AppInfo2.class);
            // A null or empty select result counts as a new key and falls through to the insert
            // below.
            if ((list != null) && (list.size() != 0)) {
                // Stored records with this key are only rewritten when none of them equals the new one
                Iterator iterator = list.iterator();
                boolean found = false;
                while (iterator.hasNext()) {
                    if (((AppInfo2) iterator.next()).equals(appInfo)) {
                        found = true;
                        break;
                    }
                }
                if (!found)
                    this.db.update(str, appInfo);
                return;
            }
            this.db.insert(appInfo);
        } catch (Throwable throwable) {
            CrashReporter.report(throwable, "sd", "it");
        }
    }
}
