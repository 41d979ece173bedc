/*
 * Single shared instance holding an HtmlDataPref store read from the "html_data" cache file. The
 * nested holder defers construction until getInstance is first called, and class initialization
 * makes that happen once. saveEntry changes memory only; persist writes the store back to the
 * file.
 */
package unnamed;

public class RecordCacheHolder {

    public HtmlDataPref recordStore;

    public RecordCacheHolder() {
        initRecordStore();
    }

    public static RecordCacheHolder getInstance() {
        return InstanceHolder.instance;
    }

    public final void initRecordStore() {
        recordStore = CacheFileUtil.loadFromFile(HtmlDataPref.class, "html_data");
    }

    public CacheEntry findEntry(String guid) {
        return recordStore.getPref(guid);
    }

    public CacheEntry findEntryByKey(String key) {
        // Unlike findEntry, this calls removePref, not getPref, on the store.
        return recordStore.removePref(key);
    }

    public void saveEntry(CacheEntry entry) {
        recordStore.putPref(entry.getKey(), entry);
    }

    public void persist() {
        CacheFileUtil.saveToFile(recordStore, "html_data");
    }


    private static class InstanceHolder {
        public static RecordCacheHolder instance = new RecordCacheHolder();
    }
}
