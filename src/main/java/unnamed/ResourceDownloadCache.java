/*
 * Keeps the download, cache and temp directories and starts file downloads into the download
 * directory, one at a time per MD5. getInstance lazily creates a shared instance whose constructor
 * reads the three paths from CachePaths and creates any directory that is missing. download
 * refuses a second request for an MD5 already in downloadingMd5s and reports it to the callback as
 * a failure. Otherwise it records the MD5 and hands the transfer to FileDownloader2 with a
 * DownloadCallbackWrapper.
 */
package unnamed;

import android.content.Context;

import com.youzan.spiderman.utils.FileCallback;

import java.io.File;
import java.util.HashSet;
import java.util.Set;

/**
 * There are 3 cache directories, which are <code>download</code>, <code>cache</code> and <code>temp</code>.
 * Download directory will host all downloading files with file name equal to MD5 code of remote file uri.
 */
public class ResourceDownloadCache {
  public static ResourceDownloadCache instance = null;

  /**
   * MD5s of downloads started by this instance; while an entry is present, it blocks any new
   * download of the same resource.
   */
  public Set<String> downloadingMd5s = null;
  public String downloadDir = null;
  public String cacheDir = null;
  public String tempDir = null;

  public ResourceDownloadCache() {
    downloadingMd5s = new HashSet<>();
    downloadDir = CachePaths.getDownloadDir();
    cacheDir = CachePaths.getCacheDir();
    tempDir = CachePaths.getTempDir();
    // Must run after the path fields are set, since it builds File objects from them.
    ensureDirectories();
  }

  public static String getCacheDir(ResourceDownloadCache cache) {
    return cache.cacheDir;
  }

  public static String getTempDir(ResourceDownloadCache cache) {
    return cache.tempDir;
  }

  public static Set getDownloadingMd5s(ResourceDownloadCache cache) {
    return cache.downloadingMd5s;
  }

  public static ResourceDownloadCache getInstance() {
    if (instance == null) {
      instance = new ResourceDownloadCache();
    }
    return instance;
  }

  public final void ensureDirectories() {
    File downloadDirFile = new File(downloadDir);
    if (!downloadDirFile.exists()) {
      downloadDirFile.mkdirs();
    }
    File configedDirFile = new File(cacheDir);
    if (!configedDirFile.exists()) {
      configedDirFile.mkdirs();
    }
    File tempFileDir = new File(tempDir);
    if (!tempFileDir.exists()) {
      tempFileDir.mkdirs();
    }
  }

  public final boolean isDownloadDirReady() {
    File dir = new File(downloadDir);
    // Short-circuits: mkdirs is tried only when the directory is missing.
    return dir.exists() || dir.mkdirs();
  }

  public void download(Context context, ResourceUrl uri, final FileCallback callback) {
    if (!isDownloadDirReady()) {
      SpiderLog.error("CacheDownLoader", "downloading dir not exists and make dir failed");
      return;
    }
    final String md5 = uri.getMd5();
    if (!downloadingMd5s.contains(md5)) {
      downloadingMd5s.add(md5);
      // The downloaded file is named by the MD5 alone, inside the download directory.
      File downloadFile = new File(downloadDir, md5);
      FileDownloader2.download(context, uri.getUri().toString(), downloadFile,
          new DownloadCallbackWrapper(this, uri, md5, downloadFile, callback));
    } else {
      if (callback != null) {
        // A duplicate request fails with code -1 and a null argument; a null callback is simply
        // skipped.
        callback.fail(-1, null);
      }
    }
  }
}
