/*
 * Finds a locally cached file for a resource, named by its MD5. Text resources are looked up in
 * the cache directory and other known types in the download directory.
 */
package unnamed;

import java.io.File;

/**
 * 文件管理, 下载文件与原文件分开管理.
 */

public class FileCacheManager {
	public final File cacheDir = new File(FilePathConfig.getCacheDirPath());
	public final File downloadDir = new File(FilePathConfig.getDownloadDirPath());

	public static FileCacheManager instance;

	/**
	 * The instance is created lazily on the first call, with no locking.
	 */
	public static FileCacheManager getInstance() {
		if (instance == null)
			instance = new FileCacheManager();
		return instance;
	}

	public File getCacheFile(ResourceUrl res) {
		String md5 = res.getMd5();
		File cacheFile;
		if (res.isTextType()) {
			cacheFile = new File(cacheDir, md5);
		} else if (res.isKnownType()) {
			cacheFile = new File(downloadDir, md5);
		} else {
			cacheFile = null;
		}

		// Returns null both for unknown types and when the expected file is not on disk.
		if (cacheFile == null || !cacheFile.exists()) {
			cacheFile = null;
		}

		return cacheFile;
	}

}
