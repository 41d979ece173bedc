package com.ixdetec.bqmmplugin.rc.sop.logcache;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.Process;
import android.util.Log;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.EmoticonFiles;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * This class writes log lines on a background thread into numbered ".bqev"
 * chunk files inside a directory under the cache directory.
 * <p>
 * When a chunk reaches the specified number of lines, writing moves on to the
 * next chunk. Once enough chunks have been filled, the finished chunks are
 * read back, passed line by line to {@link #consumeLine(String)} and deleted.
 */
public abstract class ChunkedLogWriter {
    public static final File chunkRoot;
    /**
     * Runs when the class is first loaded, so BQMM must already hold an application context by
     * then.
     */
    static
    {
        chunkRoot = new File(BQMM.getInstance()
                .getApplicationContext()
                .getCacheDir(),
                "log_chunks");
    }


    /**
     * Shared by every ChunkedLogWriter and started once here, so all writers queue their work on
     * this one background thread.
     */
    public static final HandlerThread callbackThread;
    static
    {
        callbackThread = new HandlerThread(
                "bqmm-gif-callback-logging",
                Process.THREAD_PRIORITY_BACKGROUND);
        callbackThread.start();
    }


    public File logDir;
    // Set when the directory has just been created, so there are no old chunks to replay
    public boolean dirUnusable = false;
    /**
     * Index of the last chunk already replayed; -1 means none yet. Chunks above it, up to
     * chunkIndex, are still pending.
     */
    public long firstPendingChunk = -1;
    public long chunkIndex = 0;
    public int linesInChunk = 0;
    public int maxLinesPerChunk;
    /**
     * The chunk fields are changed here and in the setup runnable, both on callbackThread. Each
     * line opens the current chunk file, appends to it and closes it.
     */
    public final Handler callbackHandler = new Handler(callbackThread.getLooper()) {

        @Override
        public void handleMessage(Message message) {
            if(message.what == 100) {
                String logLine = (String) message.obj;
                if(linesInChunk == maxLinesPerChunk) {
                    chunkIndex++;
                    linesInChunk = 0;
                    // Replays once two chunks are full. Starting from -1 and 0, filling chunk 1
                    // moves chunkIndex to 2. Then 2 - (-1) = 3, so chunks 0 and 1 are consumed and
                    // firstPendingChunk becomes 1.
                    if(chunkIndex - firstPendingChunk > 2) {
                        replayChunks();
                    }
                }
                BufferedWriter writer = null;
                try {
                    writer = new BufferedWriter(new FileWriter(chunkFile(chunkIndex), true));
                    // Line breaks are stripped so each entry reads back as exactly one line.
                    writer.write(logLine.replaceAll("[\r\n]+", ""));
                    writer.newLine();
                    // Counted only when the write did not throw.
                    linesInChunk++;
                } catch(IOException e) {
                    e.printStackTrace();
                } finally {
                    try {
                        if(writer != null) {
                            writer.close();
                        }
                    } catch(IOException e) {
                        e.printStackTrace();
                    }
                }
            }
            message.obj = null;
        }

    };


    public ChunkedLogWriter(String logDirName, int maxLinesPerChunk) {
        logDir = new File(chunkRoot, logDirName);
        // Posted to the same handler as logLine messages, so directory setup and index recovery
        // finish before any queued line is written.
        callbackHandler.post(new Runnable() {

            @Override
            public void run() {
                if(!logDir.exists()) {
                    dirUnusable = logDir.mkdirs();
                } else if(!logDir.isDirectory()) {
                    dirUnusable = EmoticonFiles.delete(logDir);
                    dirUnusable = dirUnusable && logDir.mkdirs();
                }

                if(dirUnusable || !logDir.isDirectory()) {
                    return;
                }

                // chunkIndex is still 0 here, so this feeds every file left in the directory, not
                // only .bqev files.
                replayChunks();
                String[] chunkFileNames = logDir.list();
                List<Long> chunkIndices = new ArrayList<>();
                for(String fileName : chunkFileNames) {
                    String[] parts = fileName.split("\\.");
                    if(parts.length != 2 || !parts[1].equals("bqev")) {
                        continue;
                    }
                    try {
                        chunkIndices.add(Long.parseLong(parts[0]));
                    } catch(Exception e) {
                        continue;
                    }
                }
                // Files that could not be deleted keep their index, and numbering resumes above
                // the highest one. For example, a leftover 7.bqev gives firstPendingChunk 7 and
                // chunkIndex 8.
                for(long chunkIndex : chunkIndices) {
                    if(chunkIndex > firstPendingChunk) {
                        firstPendingChunk = chunkIndex;
                    }
                }
                chunkIndex = firstPendingChunk + 1;
            }

        });
        this.maxLinesPerChunk = maxLinesPerChunk;
    }


    private File chunkFile(long chunkIndex) {
        return buildChunkFile(logDir, chunkIndex);
    }

    public static File buildChunkFile(File logDir, long chunkIndex) {
        return new File(logDir, chunkIndex + ".bqev");
    }

    /**
     * Log a line to this logger. The line is written to the current chunk file
     * on the background thread.
     * @param logLine The line of text containing data to log.
     */
    public void logLine(String logLine) {
        Message message = callbackHandler.obtainMessage(100, logLine);
        callbackHandler.sendMessage(message);
    }

    /**
     * Eat up all available chunk files from this logger, and feed them to
     * {@link #consumeLine(String)}
     */
    public void replayChunks() {
        // A chunkIndex of 0 makes feedChunkFiles read every file in logDir instead of a range.
        feedChunkFiles(logDir, firstPendingChunk, chunkIndex, this);
        // Everything below the current chunk now counts as consumed, even chunks that failed to
        // delete.
        firstPendingChunk = chunkIndex - 1;
    }

    /**
     * Feeds chunks firstPendingChunk+1 through maxReplayChunk inclusive and skips missing indices.
     * When maxReplayChunk is 0 it feeds every file in logDir.
     */
    public static void feedChunkFiles(File logDir, long firstPendingChunk, long maxReplayChunk, ChunkedLogWriter logger) {
        List<File> chunkFiles = new ArrayList<>();
        if(maxReplayChunk != 0) {
            for(long i = firstPendingChunk + 1; i <= maxReplayChunk; i++) {
                File chunkFile = buildChunkFile(logDir, i);
                if(chunkFile.exists()) {
                    chunkFiles.add(chunkFile);
                }
            }
        } else {
            chunkFiles.addAll(Arrays.asList(logDir.listFiles()));
        }
        for(File chunkFile : chunkFiles) {
            BufferedReader reader = null;
            try {
                try {
                    reader = new BufferedReader(new FileReader(chunkFile));
                    String line;
                    while((line = reader.readLine()) != null) {
                        try {
                            // A throwing consumer loses only that line; the rest of the chunk is
                            // still fed.
                            logger.consumeLine(line);
                        } catch(Exception ignored) {
                        }
                    }
                } catch(Throwable t) {
                    if(reader != null) {
                        reader.close();
                    }
                    throw t;
                }
                reader.close();
                // A chunk is deleted only after it was read to the end. After a read error it
                // stays on disk.
                if(!chunkFile.delete()) {
                    Log.e("event", "Unable to delete event log chunk.");
                }
            } catch(Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Consume a single line of telemetry from the buffered log.
     * @param logLine One line of telemetry, one that had been saved to a cache
     *                location.
     */
    public abstract void consumeLine(String logLine);

}
