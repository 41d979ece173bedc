/*
 * Appends log lines to one file in the directory that LogEntity supplies. Once that file grows
 * past LogEntity's maximum size, it gzips the file under a name built from start and end
 * timestamps. It then adds that archive name, along with sdkVer, appKey, userId and token, to
 * LogEntity's upload cache list, and deletes and reopens the log. The singleton is created on
 * first getInstance call through the holder class, and construction opens the writer.
 */
package io.rong.common.fwlog;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LogWriter {
    public static final String LOG_FILENAME = "rong_sdk.log";

    public static LogWriter instance;

    private static class SingletonHolder {
        public static LogWriter instance = new LogWriter();
    }

    public static LogWriter getInstance() {
        return SingletonHolder.instance;
    }

    private LogWriter() {
        openLogFile();
    }

    public File logFile;
    public FileWriter fileWriter;

    /**
     * Append mode keeps earlier lines across reopenings; on failure the error is only printed, and
     * write skips writing while fileWriter is null.
     */
    private void openLogFile() {
        logFile = new File(LogEntity.getInstance().getLogDir() + File.separator
                + LOG_FILENAME);
        try {
            fileWriter = new FileWriter(logFile, true);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    private void closeLogFile() {
        try {
            if (fileWriter != null) {
                fileWriter.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void flush() {
        flush(LogEntity.getInstance().getSdkVer(), LogEntity.getInstance()
                .getAppKey(), LogEntity.getInstance().getUserId(), LogEntity
                .getInstance().getToken());
    }

    /**
     * Synchronized so the close, compress, delete and reopen sequence cannot interleave between
     * threads.
     */
    synchronized public void flush(final String sdkVer, final String appKey,
                                   final String userId, final String token) {

        logFile = new File(LogEntity.getInstance().getLogDir() + File.separator
                + LOG_FILENAME);
        // A missing or empty log has nothing to archive, so the writer is left open and untouched.
        if (!logFile.exists() || logFile.length() == 0) {
            return;
        }

        // The writer is closed before the file is compressed and later deleted.
        closeLogFile();

        long startMillis = LogEntity.getInstance().getStartLogTime();
        long endMillis = logFile.lastModified();

        // File.lastModified returns 0 when the time cannot be read, so the current time is used
        // instead.
        if (endMillis == 0) {
            endMillis = System.currentTimeMillis();
        }

        // For example, start 1000 and end 5000 give "1000_5000.gz" in the log directory.
        final String zipFilename = startMillis + "_" + endMillis + ".gz";
        final String zipFilePath = LogEntity.getInstance().getLogDir()
                + File.separator + zipFilename;

        // If compression fails, the log file is kept and reopened for appending, so the next flush
        // retries with all of its content.
        if (!LogZipper.gzipFile(logFile.getAbsolutePath(), zipFilePath)) {
            openLogFile();
            return;
        }

        LogEntity.getInstance().handleUploadCacheList(
                new LogEntity.IUploadCacheListHandler() {
                    @Override
                    public JSONArray process(JSONArray uploadCacheListNew) {

                        // A null cache list is treated as empty, so the first archive starts a new
                        // array.
                        if (uploadCacheListNew == null) {
                            uploadCacheListNew = new JSONArray();
                        }

                        JSONObject zipFileJson = new JSONObject();
                        try {
                            zipFileJson.put("filename", zipFilename);
                            zipFileJson.put("sdkVer", sdkVer);
                            zipFileJson.put("appKey", appKey);
                            zipFileJson.put("userId", userId);
                            zipFileJson.put("token", token);
                            uploadCacheListNew.put(zipFileJson);
                        } catch (JSONException e) {
                            FwLog.write(1, 512, "G-crash-E",
                                    FwLog.stackToString(e));
                            e.printStackTrace();
                        }

                        return uploadCacheListNew;
                    }
                });

        // The start time is reset so the next archive's name begins where this one ended.
        logFile.delete();
        openLogFile();
        LogEntity.getInstance().setStartLogTime(System.currentTimeMillis());
    }

    public void write(String log) {

        try {
            if (fileWriter != null) {
                fileWriter.write(log + "\n");
                fileWriter.flush();
            }

            // The size is checked after every line, and the overflow flush uses LogEntity's
            // current credentials.
            if (logFile.length() > LogEntity.getInstance()
                    .getFileMaxSize()) {
                flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }
}
