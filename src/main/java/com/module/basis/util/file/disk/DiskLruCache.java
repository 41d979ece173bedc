package com.module.basis.util.file.disk;

import java.io.BufferedReader;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * 磁盘LRU缓存：每个key对应valueCount个文件（key.0, key.1 ...），总大小超过maxSize时删除最久未使用的条目。
 * 写入先落到 key.i.tmp，commit 时再改名，所以读到的总是完整的值；最近使用顺序保存在文件的修改时间中。
 */
public final class DiskLruCache implements Closeable {

    static final String VERSION_FILE = "journal";
    static final String MAGIC = "libcore.io.DiskLruCache";
    static final String TMP = ".tmp";

    private final File directory;
    private final int appVersion;
    private final int valueCount;
    private final long maxSize;
    private long size = 0;
    private boolean closed;
    private final LinkedHashMap<String, Entry> lruEntries = new LinkedHashMap<String, Entry>(0, 0.75f, true);

    private DiskLruCache(File directory, int appVersion, int valueCount, long maxSize) {
        this.directory = directory;
        this.appVersion = appVersion;
        this.valueCount = valueCount;
        this.maxSize = maxSize;
    }

    /**
     * 打开 directory 中的缓存，没有时创建。appVersion 与缓存中记录的不同时清空原有数据。
     */
    public static DiskLruCache open(File directory, int appVersion, int valueCount, long maxSize) throws IOException {
        if (maxSize <= 0) {
            throw new IllegalArgumentException("maxSize <= 0");
        }
        if (valueCount <= 0) {
            throw new IllegalArgumentException("valueCount <= 0");
        }
        directory.mkdirs();
        if (!directory.isDirectory()) {
            throw new IOException("not a directory: " + directory);
        }
        DiskLruCache cache = new DiskLruCache(directory, appVersion, valueCount, maxSize);
        if (!cache.headerMatches()) {
            cache.deleteContents();
            cache.writeHeader();
        }
        cache.readEntries();
        cache.trimToSize();
        return cache;
    }

    private boolean headerMatches() {
        File header = new File(directory, VERSION_FILE);
        if (!header.exists()) {
            return false;
        }
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new FileReader(header));
            return MAGIC.equals(reader.readLine())
                    && String.valueOf(appVersion).equals(reader.readLine())
                    && String.valueOf(valueCount).equals(reader.readLine());
        } catch (IOException e) {
            return false;
        } finally {
            closeQuietly(reader);
        }
    }

    private void writeHeader() throws IOException {
        Writer writer = new FileWriter(new File(directory, VERSION_FILE));
        try {
            writer.write(MAGIC + "\n" + appVersion + "\n" + valueCount + "\n");
        } finally {
            writer.close();
        }
    }

    private void deleteContents() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            if (file.isFile()) {
                file.delete();
            }
        }
    }

    /** 扫描目录重建条目：删除未提交的临时文件和不完整的条目，按修改时间恢复使用顺序 */
    private void readEntries() {
        File[] files = directory.listFiles();
        if (files == null) {
            return;
        }
        final Map<String, Long> lastUsed = new LinkedHashMap<String, Long>();
        for (File file : files) {
            String name = file.getName();
            if (VERSION_FILE.equals(name)) {
                continue;
            }
            if (name.endsWith(TMP)) {
                file.delete();
                continue;
            }
            int dot = name.lastIndexOf('.');
            if (dot <= 0) {
                continue;
            }
            String key = name.substring(0, dot);
            Long time = lastUsed.get(key);
            if (time == null || time < file.lastModified()) {
                lastUsed.put(key, file.lastModified());
            }
        }
        List<String> keys = new ArrayList<String>(lastUsed.keySet());
        Collections.sort(keys, new Comparator<String>() {
            @Override
            public int compare(String a, String b) {
                long ta = lastUsed.get(a);
                long tb = lastUsed.get(b);
                return ta < tb ? -1 : (ta == tb ? 0 : 1);
            }
        });
        for (String key : keys) {
            Entry entry = new Entry(key);
            boolean complete = true;
            for (int i = 0; i < valueCount; i++) {
                File clean = entry.getCleanFile(i);
                if (!clean.isFile()) {
                    complete = false;
                    break;
                }
                entry.lengths[i] = clean.length();
            }
            if (complete) {
                entry.readable = true;
                lruEntries.put(key, entry);
                for (long length : entry.lengths) {
                    size += length;
                }
            } else {
                for (int i = 0; i < valueCount; i++) {
                    entry.getCleanFile(i).delete();
                }
            }
        }
    }

    /**
     * 返回 key 对应值的快照，不存在或尚未提交时返回 null
     */
    public synchronized Snapshot get(String key) throws IOException {
        checkNotClosed();
        Entry entry = lruEntries.get(key);
        if (entry == null || !entry.readable) {
            return null;
        }
        FileInputStream[] ins = new FileInputStream[valueCount];
        try {
            for (int i = 0; i < valueCount; i++) {
                ins[i] = new FileInputStream(entry.getCleanFile(i));
            }
        } catch (IOException e) {
            for (FileInputStream in : ins) {
                closeQuietly(in);
            }
            return null;
        }
        long now = System.currentTimeMillis();
        for (int i = 0; i < valueCount; i++) {
            entry.getCleanFile(i).setLastModified(now);
        }
        return new Snapshot(ins);
    }

    /**
     * 返回 key 的编辑器；同一个 key 正在编辑时返回 null
     */
    public synchronized Editor edit(String key) throws IOException {
        checkNotClosed();
        Entry entry = lruEntries.get(key);
        if (entry == null) {
            entry = new Entry(key);
            lruEntries.put(key, entry);
        } else if (entry.currentEditor != null) {
            return null;
        }
        Editor editor = new Editor(entry);
        entry.currentEditor = editor;
        return editor;
    }

    private synchronized void completeEdit(Editor editor, boolean success) throws IOException {
        Entry entry = editor.entry;
        if (entry.currentEditor != editor) {
            throw new IllegalStateException();
        }
        // 新条目必须每个值都写过才能提交
        if (success && !entry.readable) {
            for (int i = 0; i < valueCount; i++) {
                if (!entry.getDirtyFile(i).exists()) {
                    success = false;
                    break;
                }
            }
        }
        for (int i = 0; i < valueCount; i++) {
            File dirty = entry.getDirtyFile(i);
            if (success) {
                if (dirty.exists()) {
                    File clean = entry.getCleanFile(i);
                    clean.delete();
                    if (!dirty.renameTo(clean)) {
                        throw new IOException("rename failed: " + dirty);
                    }
                    long newLength = clean.length();
                    size = size - entry.lengths[i] + newLength;
                    entry.lengths[i] = newLength;
                }
            } else {
                dirty.delete();
            }
        }
        entry.currentEditor = null;
        if (success) {
            entry.readable = true;
        } else if (!entry.readable) {
            lruEntries.remove(entry.key);
        }
        trimToSize();
    }

    private void trimToSize() {
        Iterator<Map.Entry<String, Entry>> it = lruEntries.entrySet().iterator();
        while (size > maxSize && it.hasNext()) {
            Entry entry = it.next().getValue();
            if (entry.currentEditor != null || !entry.readable) {
                continue;
            }
            for (int i = 0; i < valueCount; i++) {
                entry.getCleanFile(i).delete();
                size -= entry.lengths[i];
                entry.lengths[i] = 0;
            }
            it.remove();
        }
    }

    private void checkNotClosed() {
        if (closed) {
            throw new IllegalStateException("cache is closed");
        }
    }

    @Override
    public synchronized void close() throws IOException {
        closed = true;
    }

    static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        }
    }

    /** 某个条目的值的快照 */
    public final class Snapshot implements Closeable {
        private final FileInputStream[] ins;

        private Snapshot(FileInputStream[] ins) {
            this.ins = ins;
        }

        public InputStream getInputStream(int index) {
            return ins[index];
        }

        @Override
        public void close() {
            for (InputStream in : ins) {
                closeQuietly(in);
            }
        }
    }

    /** 编辑某个条目的值 */
    public final class Editor {
        private final Entry entry;

        private Editor(Entry entry) {
            this.entry = entry;
        }

        public OutputStream newOutputStream(int index) throws IOException {
            synchronized (DiskLruCache.this) {
                if (entry.currentEditor != this) {
                    throw new IllegalStateException();
                }
                return new FileOutputStream(entry.getDirtyFile(index));
            }
        }

        public void commit() throws IOException {
            completeEdit(this, true);
        }

        public void abort() throws IOException {
            completeEdit(this, false);
        }
    }

    private final class Entry {
        private final String key;
        private final long[] lengths;
        private boolean readable;
        private Editor currentEditor;

        private Entry(String key) {
            this.key = key;
            this.lengths = new long[valueCount];
        }

        File getCleanFile(int i) {
            return new File(directory, key + "." + i);
        }

        File getDirtyFile(int i) {
            return new File(directory, key + "." + i + TMP);
        }
    }
}
