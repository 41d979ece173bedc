/*
 * Holds the mutable progress of a zip task: state, current file, total and completed work,
 * percentage, result code and error. Callers set the total and then report progress through
 * addWorkDone, which updates the percentage and blocks while pause is set. reset clears the
 * per-task progress but leaves result, exception and cancelled as they were.
 */
package unnamed;

import net.lingala.zip4j.exception.ZipException;

/**
 * 进度监视器
 */
public class ZipProgressMonitor {

    /**
     * 当前状态
     */
    public int state;

    /**
     * 当前处理文件的索引
     */
    public int fileIndex;

    /**
     * 当前处理文件名
     */
    public String fileName;

    /**
     * 压缩的总长度
     */
    public long totalWork;

    /**
     * 工作完成长度
     */
    public long workDone;

    /**
     * 进度
     */
    public int percentDone;

    /**
     * 返回值
     */
    public int result;

    /**
     * 错误
     */
    public Throwable exception;

    public boolean cancelled;

    /**
     * 用于标记是否已暂停相应进度。
     */
    public volatile boolean pause;

    /**
     * Starts in the reset state: fileIndex -1, state 0, no file name and zero work.
     */
    public ZipProgressMonitor() {
        this.reset();
        this.percentDone = 0;
    }

    public void reset() {
        this.fileIndex = -1;
        this.state = 0;
        this.fileName = null;
        this.totalWork = 0L;
        this.workDone = 0L;
        this.percentDone = 0;
    }

    public void resetToZero() throws ZipException {
        this.reset();
        this.result = 0;
    }

    public int getState() {
        return this.state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setTotalWork(long totalWork) {
        this.totalWork = totalWork;
    }

    public void setError(Throwable throwable) throws ZipException {
        this.reset();
        // Unlike resetToZero, which sets result to 0, an error is recorded as result 2 and the
        // throwable is kept so callers can read it.
        this.result = 2;
        this.exception = throwable;
    }

    public void setFileIndex(int index) {
        this.fileIndex = index;
    }

    public boolean isCancelled() {
        return this.cancelled;
    }

    public void addWorkDone(long work) {
        this.workDone += work;
        // The percentage is computed only once totalWork is positive, which avoids division by
        // zero; e.g. 250 done of 1000 gives 25, and work done beyond the total is capped at 100.
        if (this.totalWork > 0L) {
            this.percentDone = (int)(this.workDone * 100L / this.totalWork);
            if (this.percentDone > 100) {
                this.percentDone = 100;
            }
        }

        // Blocks the calling thread, polling every 150 ms while paused. Clearing pause ends the wait;
        // an interrupt also ends it and keeps the thread's interrupt status set.
        while(this.pause) {
            try {
                Thread.sleep(150L);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }

    }
}
