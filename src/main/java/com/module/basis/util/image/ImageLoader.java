/*
 * Loads images into ImageViews through a memory LruCache of MyDrawable objects keyed by the MD5 of
 * the image path, plus a DiskLruCache used only for the NEED_IMAGE_CACHE type. Every loadImage
 * overload funnels into the fifteen-argument one, which either serves a memory hit at once or
 * queues an ImageLoaderItem on ThreadManager's long pool. The worker reads a local file, the disk
 * cache or the network, decodes with optional downsampling, stores the bitmap in the memory cache
 * and passes it to refreashBitmap. refreashBitmap posts an ImgBeanHolder to mUIHandler, and the
 * handler only applies the result if the view's tag still equals the path. All state is static and
 * shared: the singleton, both caches, the shared decode options and the handler, the last two
 * built by init() when instance() first runs.
 */
package com.module.basis.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.os.SystemClock;
import android.support.v4.util.LruCache;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.module.basis.system.boot.BasisApplication;
import com.module.basis.system.config.BasisConstants;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.system.net.OkHTTPHelper;
import com.module.basis.system.net.upload.ProgressResponseListener;
import com.module.basis.util.file.FileUtils;
import com.module.basis.util.file.MD5Util;
import com.module.basis.util.file.disk.DiskLruCache;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;

/**
 * 图片加载类：内存缓存(LruCache)与磁盘缓存(DiskLruCache)
 */
public class ImageLoader {
	private static final String TAG = "ImageLoader";
	private static final int JPG = 1;
	public static final int GIF = 2;

	/**
	 * 普通图片缓存标识,用来获取普通图片文件形式的缓存
	 */
	public static final int PUBLIC_CACHE = 1;
	/**
	 * 大图图片缓存标识,使用磁盘缓存
	 */
	public static final int NEED_IMAGE_CACHE = 2;

	/**
	 * 操作类型：预览GIF，只返回图片数据
	 */
	public static final int OPERATION_TYPE_PREVIEW_GIF = 1;

	/**
	 * Memory cache keyed by the MD5 of the path and shared by all cache types; created in init()
	 * with a byte budget, because sizeOf reports each entry's memory size.
	 */
	private static LruCache<String, MyDrawable> mLruCache;
	/**
	 * Byte bounds used by init(): the computed budget is capped at MAX_CACHE_SIZE, and any budget
	 * of MIN_CACHE_SIZE or less is replaced by CACHE_SIZE.
	 */
	private static final int CACHE_SIZE = 20 * 1024 * 1024;
	private final static int MAX_CACHE_SIZE = 40 * 1024 * 1024;
	private final static int MIN_CACHE_SIZE = 16 * 1024 * 1024;
	private static ImageLoader mInstance;
	/**
	 * Disk caches indexed by cache type code; initDiskCache only ever fills the NEED_IMAGE_CACHE
	 * slot.
	 */
	private static SparseArray<DiskLruCache> mDiskLruCache;
	/**
	 * Memoized NEED_IMAGE_CACHE disk cache; it stays null and is looked up again while opening
	 * keeps failing.
	 */
	private static DiskLruCache mNeedImageCacheDisk;
	/**
	 * Size in megabytes; createDiskCache turns 40 into 40 * 1024 * 1024 = 41943040 bytes.
	 */
	private static final int CACHE_MAX_SIZE = 40;
	private static String mGallerDiskCacheDir;
	/**
	 * Decode options shared by every uncompressed decode; RGB_565 stores 2 bytes per pixel instead
	 * of 4 for ARGB_8888, so a 1000x1000 image takes about 2 MB instead of 4 MB.
	 */
	private static final BitmapFactory.Options mOptions = new BitmapFactory.Options();
	static {
		mOptions.inDither = false;
		mOptions.inPurgeable = true;
		mOptions.inInputShareable = true;
		mOptions.inPreferredConfig = Bitmap.Config.RGB_565;
	}

	/**
	 * Only reachable through instance(), so init() and therefore the memory cache and UI handler
	 * are set up exactly once.
	 */
	private ImageLoader() {
		init();
	}

	/**
	 * Lazily creates the singleton; the second null check inside the lock stops two threads that
	 * both passed the first check from each building an instance.
	 */
	public static ImageLoader instance() {
		if (mInstance == null)
			synchronized (ImageLoader.class) {
				if (mInstance == null)
					mInstance = new ImageLoader();
			}
		return mInstance;
	}

	/**
	 * Opens the disk cache on first use or whenever the slot is empty, and returns null for the
	 * type if every open attempt failed or the type is never created.
	 */
	public static DiskLruCache getDiskLruCache(int cacheType) {
		if (mDiskLruCache == null || mDiskLruCache.get(cacheType) == null)
			synchronized (ImageLoader.class) {
					initDiskCache();
			}
		return mDiskLruCache.get(cacheType);
	}

	public static DiskLruCache getNeedImageCacheDisk() {
		if (mNeedImageCacheDisk == null) {
			mNeedImageCacheDisk = getDiskLruCache(NEED_IMAGE_CACHE);
		}
		return mNeedImageCacheDisk;
	}

	/**
	 * Creates the sparse array once, then opens the NEED_IMAGE_CACHE cache under the app files
	 * directory with up to three attempts; createDiskCache skips a slot that is already filled, so
	 * repeat calls do not reopen it.
	 */
	private static void initDiskCache() {
		try {
			if (mDiskLruCache == null) {
				mDiskLruCache = new SparseArray<DiskLruCache>(1);
			}
			createDiskCache(NEED_IMAGE_CACHE, UIUtils.getContext().getFilesDir()
					+ BasisConstants.APP_CACHE_PATH, CACHE_MAX_SIZE, 3);

		} catch (Exception e) {
			if (LogUtil.DEBUG_MODE) {
				LogUtil.i(e.getMessage(), e);
			}
		}
	}

	/**
	 * 
	 * @description 创建磁盘缓存
	 * @param typeCode
	 *            缓存类型
	 * @param cacheDir
	 *            缓存路径
	 * 
	 */
	private static void createDiskCache(final int typeCode, String cacheDir, int cacheSize, int tryNumber) {
		// Retries by recursion: a call with tryNumber 3 can try at 3, 2 and 1, and the call at 0
		// fails the guard and stops, leaving the slot empty.
		try {
			if (mDiskLruCache.get(typeCode) == null && tryNumber >= 1) {
				// 获得缓存图片的地址
				File diskCacheDir = new File(cacheDir);
				if (!diskCacheDir.exists()) {
					diskCacheDir.mkdirs();
				}
				// 利用DiskLruCache.open()方法来创建一个缓存数据的实例
				// 第一个参数指定的是数据的缓存地址，第二个参数指定当前应用程序的版本号，第三个参数指定同一个key可以对应多少个缓存文件，基本都是传1
				// 第四个参数指定最多可以缓存多少字节的数据
				mDiskLruCache.put(typeCode,
						DiskLruCache.open(diskCacheDir,
								NetWorkUtil.getVersionCode(), 1, cacheSize * 1024 * 1024));

			}
		} catch (Throwable e) {
			if (LogUtil.DEBUG_MODE) {
				LogUtil.i(e.getMessage(), e);
			}
			// Any failure, including an Error, is logged in debug mode and retried with one fewer
			// attempt left.
			createDiskCache(typeCode, cacheDir, cacheSize, tryNumber - 1);
		}
	}

	/**
	 * 
	 * @description 图片下载缓存路径(gallery)
	 * 
	 */
	public static void initCacheDir() {
		// Builds the gallery directory under the app cache directory only once; the path is kept
		// even if creating the directory fails.
		if (mGallerDiskCacheDir == null || mGallerDiskCacheDir.length() == 0) {
			mGallerDiskCacheDir = UIUtils.getContext().getCacheDir() + "/gallery/";
			try {
				File file = new File(mGallerDiskCacheDir);
				if (!file.exists()) {
					file.mkdirs();
				}

			} catch (Exception e) {
				if (LogUtil.DEBUG_MODE) {
					LogUtil.i(e.getMessage(), e);
				}
			}
		}
	}

	/**
	 * Initialises the directory under the class lock when unset, so the path is set before it is
	 * returned.
	 */
	public static String getGallerDiskCacheDir() {
		if (mGallerDiskCacheDir == null || mGallerDiskCacheDir.length() == 0) {

			synchronized (ImageLoader.class) {
				initCacheDir();
			}

		}
		return mGallerDiskCacheDir;
	}

	/**
	 * 
	 * @param path
	 *            获取缓存图片
	 * @return Bitmap
	 * 
	 */
	public static Bitmap getCacheBitmap(String path, int cacheType) {
		// Looks only in the memory cache; nothing is read from disk or network here.
		try {
			if (!TextUtils.isEmpty(path)) {
				// The same MD5 of the path that loadImage uses as its key, so entries stored by
				// the loader are found.
				String md5 = MD5Util.md5(path);
				MyDrawable myDrawable = getBitmapFromLruCache(md5,
						(cacheType == PUBLIC_CACHE ? PUBLIC_CACHE : cacheType));
				if (myDrawable != null) {
					// A drawable that is not a BitmapDrawable throws here; the catch below turns
					// that and any other failure into a null result.
					return ((BitmapDrawable) myDrawable.getDrawable()).getBitmap();
				} else {
					return null;
				}
			}
		} catch (Throwable e) {
			if (LogUtil.DEBUG_MODE) {
				LogUtil.i(e.getMessage(), e);
			}

		}
		return null;
	}

	public static void cancel(String key, int cacheType) {
	}

	/**
	 * 上传图片下载，返回bitmap
	 * 
	 * @param url
	 *            图片地址
	 * @return Bitmap
	 * 
	 */

	public static Bitmap getUploadImage(String url) {
		// Downloads synchronously on the calling thread without touching any cache, so it must not
		// run on the main thread; returns null for an empty url, no network, no stream or a failed
		// decode.
		InputStream is = null;
		Bitmap bitmap = null;
		if (!TextUtils.isEmpty(url)) {
			// Locks the String object itself, so only callers passing the very same String
			// instance are serialised.
			synchronized (url) {

				try {

					if (bitmap == null) {
						if (BasisApplication.isNet()) {
							is = new OkHTTPHelper().download(url);
							if (is != null) {
								byte[] bytes = FileUtils.readStreamToBytes(is);
								if (bytes != null) {
									// Decodes with the shared options, so the bitmap is full size
									// in RGB_565.
									bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length, mOptions);
								}
							}
						}

					}

				} catch (Exception e) {
					if (LogUtil.DEBUG_MODE) {
						LogUtil.i(e.getMessage(), e);
					}
				}
			}
		}

		return bitmap;
	}

	/**
	 * Buffers the whole input in memory in 10 KB chunks, then writes it to os in one call; returns
	 * true on success, false on any error or OutOfMemoryError; the input is closed here but os
	 * belongs to the caller.
	 */
	private static boolean saveFile(OutputStream os, InputStream is, boolean picsAllowed) throws IOException {

		ByteArrayOutputStream outputs = null;
		try {

			outputs = new ByteArrayOutputStream();
			int read = -1;
			byte[] buffer = new byte[1024 * 10];
			while ((read = is.read(buffer)) != -1) {
				outputs.write(buffer, 0, read);
			}
			outputs.writeTo(os);
			return true;
		} catch (OutOfMemoryError e) {
			System.gc();
		} catch (Throwable e) {
			if (LogUtil.DEBUG_MODE) {
				LogUtil.i(e.getMessage(), e);
			}
		} finally {
			FileUtils.closeIO(is);
			FileUtils.closeIO(outputs);

			System.gc();
		}
		return false;
	}

	/**
	 * 
	 * @Description: 将bitmap压缩为PNG字节数组
	 * @param bm
	 * @return byte[]
	 */
	public static byte[] bitmap2Bytes(Bitmap bm) {
		// PNG is lossless, so the quality of 100 has no effect; returns null for a null or
		// recycled bitmap or when compression fails.
		ByteArrayOutputStream baos = null;
		byte[] btyes = null;
		try {
			if (bm == null || bm.isRecycled())
				return btyes;

			try {
				baos = new ByteArrayOutputStream();
				bm.compress(Bitmap.CompressFormat.PNG, 100, baos);
				btyes = baos.toByteArray();
			} catch (OutOfMemoryError e) {
				System.gc();
			} catch (Throwable e) {
				if (LogUtil.DEBUG_MODE) {
					LogUtil.i(e.getMessage(), e);
				}
			}

		} finally {
			FileUtils.closeIO(baos);
		}
		return btyes;
	}



	/**
	 * 
	 * @param cacheType
	 * @param path
	 * @return 是否存在
	 * 
	 */
	public static boolean checkExist(int cacheType, String path) {

		// Returns false whenever the memory cache has not been created yet, even for the disk
		// type, so instance() must have run first.
		boolean ret = false;
		if (mLruCache != null && !TextUtils.isEmpty(path)) {
			String md5Path = MD5Util.md5(path);
			// NEED_IMAGE_CACHE asks the disk cache for a snapshot; the snapshot is closed in the
			// finally block even on the early return.
			if (cacheType == NEED_IMAGE_CACHE) {
				DiskLruCache disk = null;
				DiskLruCache.Snapshot isSnapShot = null;
				try {
					disk = getDiskLruCache(cacheType);
					isSnapShot = disk.get(md5Path);
					if (isSnapShot != null) {
						return true;
					}
				} catch (IOException e) {
					if (LogUtil.DEBUG_MODE) {
						LogUtil.i(e.getMessage(), e);
					}
				} finally {
					if (isSnapShot != null) {
						isSnapShot.close();
					}
				}

			} else {
				// Other types count as present only if the memory entry's bitmap has not been
				// recycled.
				MyDrawable myDrawable = mLruCache.get(md5Path);
				if (myDrawable != null && !myDrawable.getBitmap().isRecycled()) {
					return true;
				}
			}
		}
		return ret;
	}

	/**
	 * 
	 * @Description: 下载图片到磁盘缓存
	 * @param url
	 */
	public static void downloadImageToDiskCache(String url) {
		// Prefetches a url into the disk cache under its MD5, which is the same key
		// ImageLoaderItem later reads for NEED_IMAGE_CACHE; failures are logged and swallowed.
		OutputStream os = null;
		InputStream downloadStream = null;
		try {

			downloadStream = new OkHTTPHelper().download(url);
			if (downloadStream != null) {
				DiskLruCache disk = getDiskLruCache(NEED_IMAGE_CACHE);
				DiskLruCache.Editor editor = disk.edit(MD5Util.md5(url));
				if (editor != null) {
					boolean success = false;
					try {
						// The stream is closed in the finally block before commit or abort, so the
						// written bytes are flushed before the entry is published.
						os = editor.newOutputStream(0);
						success = FileUtils.saveStreamToFile(os, downloadStream);
					} finally {
						FileUtils.closeIO(os);
					}
					// An unsuccessful save aborts the edit, so no partial entry is published under
					// the key.
					if (success) {
						editor.commit();
					} else {
						editor.abort();
					}
				}
			}
		} catch (OutOfMemoryError e) {
			System.gc();
		} catch (Throwable e) {
			if (LogUtil.DEBUG_MODE) {
				LogUtil.i(e.getMessage(), e);
			}
		}
	}

	/***
	 * 
	 * @param md5Key
	 *            根据md5 key 返回drawable
	 * @return MyDrawable 图片
	 * 
	 */
	private static MyDrawable getBitmapFromLruCache(String md5Key, int cacheType) {
		// Creates the singleton if needed so the cache exists; cacheType is not consulted because
		// every type shares one memory cache.
		if (mLruCache == null) {
			instance();
		}
		return mLruCache.get(md5Key);
	}

	/**
	 * 
	 * @param path
	 *            图片的地址
	 * @param imageView
	 *            显示图片的ImageView
	 * @param btm
	 *            显示的图片
	 * @param bytes
	 *            图片数据
	 * @param imageType
	 *            图片类型
	 * @description 刷新图片
	 * 
	 */
	private static void refreashBitmap(String path, ImageView imageView, Drawable btm, byte[] bytes, int imageType,
			int operationType, int cacheType, LoadingImageListener loadingImageListener) {
		// Packs the result into a pooled Message and hands it to the UI handler, because views may
		// only be changed on the main thread while this is usually called from a worker.
		Message message = Message.obtain();
		ImgBeanHolder imgBeanHolder = new ImgBeanHolder();
		imgBeanHolder.bitmap = btm;
		imgBeanHolder.path = path;
		imgBeanHolder.imageView = imageView;
		imgBeanHolder.bytes = bytes;
		imgBeanHolder.imageType = imageType;
		imgBeanHolder.operationType = operationType;
		imgBeanHolder.cacheType = cacheType;
		imgBeanHolder.loadingImageListener = loadingImageListener;
		message.obj = imgBeanHolder;

		if (loadingImageListener != null) {
			// Progress 95 marks the result as ready for display; the handler raises it to 99 when
			// it applies the image.
			loadingImageListener.setProgress(95);
		}
		mUIHandler.sendMessage(message);
	}

	/**
	 * 
	 * @description 刷新图片时传给UI线程的数据
	 * 
	 * 
	 */
	static class ImgBeanHolder {
		/**
		 * Holds one result on its way to the UI thread; either the drawable or the bytes is set,
		 * depending on the operation type.
		 */
		Drawable bitmap;
		String path;
		ImageView imageView;
		byte[] bytes;
		int imageType;
		int operationType;
		int cacheType;
		public LoadingImageListener loadingImageListener;

		private ImgBeanHolder() {
		}
	}

	/**
	 * Created by initUIHandler on the main thread; refreashBitmap posts every result through it.
	 */
	private static Handler mUIHandler;

	public LruCache<String, MyDrawable> getLruCache() {
		return mLruCache;
	}

	/**
	 * 
	 * @description 缓存初始化
	 * 
	 */
	private void init() {
		// The budget is an eighth of the heap, clamped: a 256 MB heap gives 32 MB, 512 MB gives 64
		// MB capped to 40 MB, and 128 MB gives 16 MB, which is at the minimum and becomes 20 MB.
		int memClass = (int) Runtime.getRuntime().maxMemory() / 8;
		int cacheSize = 0;
		if (memClass <= MAX_CACHE_SIZE) {
			cacheSize = memClass;
		} else {
			cacheSize = MAX_CACHE_SIZE;
		}

		if (cacheSize <= MIN_CACHE_SIZE) {
			cacheSize = CACHE_SIZE;
		}
		if (LogUtil.DEBUG_MODE) {
			LogUtil.i("图片缓冲池大小：" + (cacheSize / (1024 * 1024)));
		}
		mLruCache = new LruCache<String, MyDrawable>(cacheSize) {
			@Override
			protected int sizeOf(String key, MyDrawable gifDrawable) {
				// Entries are weighed in bytes so they match the byte budget passed to the
				// constructor.
				int size = (int) gifDrawable.getMemorySize();
				return size;
			}
		};

		// A no-argument Handler binds to the looper of the thread that creates it, so the handler
		// must be built on the main thread; from a worker its creation is posted there and it
		// exists only after that runnable runs.
		if (UIUtils.isRunInMainThread()) {
			if (LogUtil.DEBUG_MODE) {
				LogUtil.i("主线程初始化");
			}
			initUIHandler();
		} else {
			if (LogUtil.DEBUG_MODE) {
				LogUtil.i("非主线程初始化");
			}
			UIUtils.runInMainThread(new Runnable() {

				@Override
				public void run() {
					initUIHandler();
				}

			});
		}
	}

	private void initUIHandler() {
		mUIHandler = new Handler() {
			@Override
			public void handleMessage(Message msg) {
				ImgBeanHolder imgBeanHolder = (ImgBeanHolder) msg.obj;
				Drawable result = imgBeanHolder.bitmap;
				ImageView img = imgBeanHolder.imageView;
				String path = imgBeanHolder.path;
				// loadImage tags the view with the latest requested path; if a recycled view has
				// since been given another path, this stale result is dropped.
				if (img.getTag().toString().equals(path)) {
					if (imgBeanHolder.loadingImageListener != null) {
						imgBeanHolder.loadingImageListener.setProgress(99);
					}
					try {
						// Only operation type 0 sets the drawable on the view; a preview-GIF
						// message changes nothing here beyond the 99 progress.
						switch (imgBeanHolder.operationType) {
						case 0: {
							img.setImageDrawable(result);
						}
							break;
						case OPERATION_TYPE_PREVIEW_GIF: {

						}
							break;
						}
					} catch (OutOfMemoryError e) {

					} catch (Throwable e) {
						if (LogUtil.DEBUG_MODE) {
							e.printStackTrace();
						}
					}
				}
			}
		};
	}

	/**
	 * Empties the whole memory cache regardless of cacheType; disk entries are not touched.
	 */
	public void clearCache(int cacheType) {
		mLruCache.evictAll();
		System.gc();
	}

	/**
	 * Removes one memory entry by the MD5 of the path; any disk entry for it stays.
	 */
	public void clearCache(String path, int cacheType) {

		if (!TextUtils.isEmpty(path)) {
			String md5 = MD5Util.md5(path);
			mLruCache.remove(md5);
		}
	}

	/**
	 * 
	 * @Title: loadImage
	 * @Description: 文件从本地或者网络获取
	 * @param path 图片url
	 * @param imageView
	 * @param isFromNet
	 *            是否从网络获取,true从网络，false从本地
	 * @param isCompress 是否压缩,优先
	 * @param type 缓存方式,目前使用
	 *            PUBLIC_CACHE，内存/PUBLIC_CACHE的缓存；NEED_IMAGE_CACHE内存/普通缓存/NEED_IMAGE_CACHE的缓存
	 * @param w
	 * @param h
	 * @return void
	 */
	public void loadImage(String path, ImageView imageView, boolean isFromNet, boolean isCompress, int type, int w,
			int h, boolean isMemory, boolean insideImageCache) {

		// Rejects an empty path, an http path containing a space, and any path without a slash, so
		// a bare file name such as image.png loads nothing.
		if (TextUtils.isEmpty(path) || (path.startsWith("http:") && path.contains(" ")) || !path.contains("/")) {
			return;
		}

		String md5 = null;

		try {
			// The MD5 is computed here and passed down so the full overload does not compute it
			// again; an OutOfMemoryError while hashing silently skips the load.
			md5 = MD5Util.md5(path);
			if (md5 == null)
				return;
		} catch (OutOfMemoryError e) {
			System.gc();
			return;
		}

		loadImage(path, md5, imageView, isFromNet, isCompress, type, w, h, isMemory, insideImageCache);

	}

	public void loadImage(String path, String md5, ImageView imageView, boolean isFromNet, boolean isCompress, int type,
			int w, int h, boolean isMemory, boolean insideImageCache) {

		// Defaults to image show type 1 and operation type 0, which means the decoded drawable is
		// set on the view.
		loadImage(path, md5, imageView, isFromNet, isCompress, type, w, h, isMemory, insideImageCache, 1, 0);
	}

	public void loadImage(String path, String md5, ImageView imageView, boolean isFromNet, boolean isCompress, int type,
			int w, int h, boolean isMemory, boolean insideImageCache, int imageShowType, int showOperationType) {
		// Output size 0 by 0 and no progress listener.
		loadImage(path, md5, imageView, isFromNet, isCompress, type, w, h, isMemory, insideImageCache, imageShowType,
				showOperationType, 0, 0, null);
	}

	/**
	 * 
	 * @Title: loadImage
	 * @Description: 加载图片，并通过loadingImageListener回调进度和结果
	 * @param path
	 * @param imageView
	 * @param isFromNet
	 * @param isCompress
	 * @param type
	 * @param w
	 * @param h
	 * @param isMemory
	 * @param insideImageCache
	 * @param loadingImageListener
	 * @return void
	 */
	public void loadImage(String path, ImageView imageView, boolean isFromNet, boolean isCompress, int type, int w,
			int h, boolean isMemory, boolean insideImageCache, LoadingImageListener loadingImageListener) {
		// Passes a null MD5 so the full overload hashes the path itself.
		loadImage(path, null, imageView, isFromNet, isCompress, type, w, h, isMemory, insideImageCache, 1, 0, 0, 0,
				loadingImageListener);
	}

	public void loadImage(String path, String md5, ImageView imageView, boolean isFromNet, boolean isCompress,
			int type, int w, int h, boolean isMemory, boolean insideImageCache, int imageShowType, int showOperationType,
			int outW, int outH, LoadingImageListener loadingImageListener) {

		// Applies the same path checks as the short overload and also needs a view, since the
		// result is routed through its tag.
		if (imageView == null || TextUtils.isEmpty(path) || (path.startsWith("http:") && path.contains(" "))
				|| !path.contains("/")) {
			return;
		}

		// A path starting with the file separator that is not a url is always read locally, even
		// when the caller asked for the network.
		if (path.startsWith(File.separator) && isFromNet && !path.startsWith("http:") && !path.startsWith("https:")) {
			isFromNet = false;
		}

		MyDrawable myDrawable = null;

		try {
			// A caller-supplied MD5 is used as the cache key unchanged.
			if (!TextUtils.isEmpty(md5)) {
			} else {
				md5 = MD5Util.md5(path);
			}
			if (md5 == null)
				return;
		} catch (OutOfMemoryError e) {
			System.gc();
			return;
		}

		if (TextUtils.isEmpty(md5))
			return;

		// The tag is set before the lookup and before any task is queued, so a later request for
		// another path on the same view replaces it and the handler discards this result.
		imageView.setTag(path);

		// With isMemory false the memory cache is not consulted and every call goes to a worker.
		if (isMemory) {
			myDrawable = getBitmapFromLruCache(md5, (type == PUBLIC_CACHE ? PUBLIC_CACHE : type));
		}

		// 从内存缓存中获取图片
		if (myDrawable != null) {

			if (loadingImageListener != null) {
				loadingImageListener.setProgress(95);
			}

			// Even a memory hit goes through the handler, so the view is updated asynchronously
			// and the tag check still applies.
			if (showOperationType == 0) {
				Drawable drawable = myDrawable.getDrawable();
				refreashBitmap(path, imageView, drawable, null, imageShowType, showOperationType, type,
						loadingImageListener);

			} else if (showOperationType == OPERATION_TYPE_PREVIEW_GIF) {
				// For a GIF preview the cached raw bytes are sent instead of a drawable.
				byte[] bytes = myDrawable.getBytes();
				refreashBitmap(path, imageView, null, bytes, imageShowType, showOperationType, type,
						loadingImageListener);
			}

		} else {

			// cancel
			cancel(md5, type);
			// A miss queues a new worker task for each call; the task computes the key itself if
			// it is empty.
			Runnable loaderItem = buildTask(path, md5, imageView, isFromNet, isCompress, type, w, h, insideImageCache,
					imageShowType, showOperationType, outW, outH, loadingImageListener);
			ThreadManager.getLongPool().execute(loaderItem);
		}

	}

	/**
	 * 
	 * @param path
	 *            图片地址
	 * @param imageView
	 *            显示图片的ImageView
	 * @param isFromNet
	 *            是否从网络加载图片
	 * @param isCompress
	 *            是否压缩，会影响到压缩后的图片质量
	 * @description 获取图片
	 * 
	 * 
	 */
	public void loadImage(String path, ImageView imageView, boolean isFromNet, boolean isCompress, int type, int w,
			int h) {
		// Uses the memory cache and turns on the disk cache exactly when type is NEED_IMAGE_CACHE.
		loadImage(path, imageView, isFromNet, isCompress, type, w, h, true, (type == NEED_IMAGE_CACHE ? true : false));
	}

	public void loadImage(String path, ImageView imageView, boolean isFromNet, boolean isCompress, int w, int h) {
		// Memory cache only, with the public cache type.
		loadImage(path, imageView, isFromNet, isCompress, PUBLIC_CACHE, w, h, true, false);
	}

	public void loadImage(String path, ImageView imageView, boolean isFromNet, boolean isCompress, int type) {
		// A target size of 0 by 0 makes compressed loads measure the view instead.
		loadImage(path, imageView, isFromNet, isCompress, type, 0, 0);
	}

	static class ImageSize {
		int width;
		int height;
	}

	/**
	 * One load request run on a pool thread; imageWidth and imageHeigth are not final because
	 * compressed loads replace them with the measured view size.
	 */
	static class ImageLoaderItem implements Runnable {
		private String path;
		private String key;

		private ImageView imageView;
		private final boolean isFromNet;
		private final boolean isCompress;
		private final int cacheType;
		private int imageWidth;
		private int imageHeigth;
		private final boolean useDiskCache;

		private final int imageType;
		private final int operationType;
		private final int imageOutWidth;
		private final int imageOutHeight;
		private final LoadingImageListener loadingImageListener;

		public ImageLoaderItem(String path, String key, ImageView imageView, boolean isFromNet, boolean isCompress,
				int cacheType, int imageWidth, int imageHeigth, boolean useDiskCache, int imageType, int operationType,
				int oWidth, int oHeight, LoadingImageListener loadingImageListener) {
			super();
			this.path = path;
			this.key = key;
			this.imageView = imageView;
			this.isFromNet = isFromNet;
			this.isCompress = isCompress;
			this.cacheType = cacheType;
			this.imageWidth = imageWidth;
			this.imageHeigth = imageHeigth;
			this.useDiskCache = useDiskCache;
			this.imageType = imageType;
			this.operationType = operationType;
			this.imageOutWidth = oWidth;
			this.imageOutHeight = oHeight;
			this.loadingImageListener = loadingImageListener;
		}

		/**
		 * 
		 * @Title: caculateInSampleSize
		 * @Description: 计算图片的采样率
		 * @param srcWidth 源图片的宽度
		 * @param srcHeight 源图片的高度
		 * @param reqWidth 目标的宽度
		 * @param reqHeight 目标的高度
		 * @return int
		 */
		public static int caculateInSampleSize(int srcWidth, int srcHeight, int reqWidth, int reqHeight) {
			// A source of 4000x3000 for a 1000x1000 target gives ratios 4 and 3, so the sample
			// size is 4; 1500x1000 gives 2 because 1.5 rounds up. BitmapFactory rounds non-powers
			// of two down, so 3 acts as 2. With no target or a source that already fits, the
			// result is 1.
			int inSampleSize = 1;
			if (reqWidth > 0 && reqHeight > 0 && (srcWidth > reqWidth || srcHeight > reqHeight)) {
				int widthRadio = Math.round(srcWidth * 1f / reqWidth);
				int heightRadio = Math.round(srcHeight * 1f / reqHeight);
				inSampleSize = Math.max(widthRadio, heightRadio);
			}
			return inSampleSize;
		}

		@Override
		public void run() {

			byte[] results = null;
			Bitmap bitmap = null;
			// Without a key the MD5 of the path is used, and without a path there is nothing to
			// load.
			if (key == null || key.length() == 0) {
				if (path == null || path.length() == 0) {
					return;
				} else {
					key = MD5Util.md5(path);
				}
			}
			DiskLruCache.Snapshot snapShot = null;
			if (operationType == 0) {

				// 判断是否加载缓存
				if (useDiskCache || !isFromNet) {
					// 从本地加载图片
					if (cacheType != NEED_IMAGE_CACHE) {
						if (bitmap == null) {
							// loadImageFromLocal decodes only when isFromNet is false, so a
							// network request with disk caching of another type gets null here and
							// falls through to the download.
							bitmap = loadImageFromLocal();
						}
					} else if (cacheType == NEED_IMAGE_CACHE) {
						try {
							// A failed lookup, including a disk cache that could not be opened, is
							// logged and treated as a miss.
							snapShot = ImageLoader.getDiskLruCache(cacheType).get(key);
						} catch (Exception e) {
							if (LogUtil.DEBUG_MODE) {
								LogUtil.i(e.getMessage(), e);
							}
						}
						if (snapShot != null) {
							FileInputStream fis = null;
							try {
								// The whole entry is read in one call, sized by available().
								fis = (FileInputStream) snapShot.getInputStream(0);
								try {
									int size = fis.available();
									results = new byte[size];
									fis.read(results);
									if (loadingImageListener != null) {
										// With a listener, the raw bytes and the entry file, the
										// key plus ".0" for value index 0 in the disk cache
										// directory, go to the listener; no bitmap is decoded, so
										// nothing reaches the memory cache or the view.
										File file = new File(UIUtils.getContext().getFilesDir()
												+ BasisConstants.APP_CACHE_PATH + key + ".0");
										loadingImageListener.loadingImageFinish(results, file);
									} else if (results != null && results.length != 0) {
										bitmap = getBitmapByBytes(results);
									}
								} finally {

									FileUtils.closeIO(fis);
								}
							} catch (Exception e) {
								if (LogUtil.DEBUG_MODE) {
									LogUtil.i(e.getMessage(), e);
								}
							}
						}
					}
				}

				// 判断是否加载网络
				if (bitmap == null && (loadingImageListener == null || results == null)) {
					// Downloads only for http or https paths and only while BasisApplication
					// reports a network.
					if (isFromNet && (path.startsWith("http:") || path.startsWith("https:")) && BasisApplication.isNet()) {
						results = downloadImgByUrl();
						// 解码图片
						if (cacheType != NEED_IMAGE_CACHE) {

							if (results != null && results.length != 0) {
								bitmap = getBitmapByBytes(results);
							}
						} else if (cacheType == NEED_IMAGE_CACHE) {
							if (results != null && results.length != 0) {
								// As for a disk hit, a listener receives the bytes and the cache
								// file instead of a decoded bitmap.
								if (loadingImageListener != null) {
									File file = new File(UIUtils.getContext().getFilesDir()
											+ BasisConstants.APP_CACHE_PATH + key + ".0");
									loadingImageListener.loadingImageFinish(results, file);
								} else {
									bitmap = getBitmapByBytes(results);
								}

							}
						}
					}
				}

				// The bitmap is cached before posting, so even a result dropped by the tag check
				// is kept for the next request.
				if (bitmap != null) {
					try {

						MyDrawable myDrawable = new MyDrawable(bitmap);
						mLruCache.put(key, myDrawable);
						Drawable btm = myDrawable.getDrawable();

						refreashBitmap(path, imageView, btm, null, imageType, operationType, cacheType,
								loadingImageListener);
					} catch (OutOfMemoryError e) {
						System.gc();
					}
				}

			} else if (operationType == OPERATION_TYPE_PREVIEW_GIF) {

				// results is always null on this branch, so GIF preview bytes come only from the
				// network and a local path yields nothing.
				if (results == null || results.length == 0) {
					if (isFromNet) {
						if ((path.startsWith("http:") || path.startsWith("https:")) && BasisApplication.isNet()) {
							results = downloadImgByUrl();
						}
					}
				}

				if (results != null) {
					try {
						// The raw bytes are cached under the key so a later preview can be served
						// from memory.
						MyDrawable myDrawable = new MyDrawable(results);
						mLruCache.put(key, myDrawable);
						refreashBitmap(path, imageView, null, results, imageType, operationType, cacheType,
								loadingImageListener);
					} catch (OutOfMemoryError e) {
						System.gc();
					}
				}

			}
		}

		/**
		 * With compression, decodes in two passes at the view's size in RGB_565; without it,
		 * decodes at full size with the shared options.
		 */
		private Bitmap getBitmapByBytes(byte[] results) {
			Bitmap bitmap = null;
			if (isCompress) {
				ImageSize imageViewSize;
				try {
					imageViewSize = getImageViewSize();
				} catch (OutOfMemoryError e) {
					System.gc();
					return bitmap;
				}
				// The measured size replaces the requested size; if measuring found nothing it
				// stays 0 and no downsampling happens.
				if (imageViewSize != null) {
					imageWidth = imageViewSize.width;
					imageHeigth = imageViewSize.height;
				}
				BitmapFactory.Options opts = new BitmapFactory.Options();
				opts.inJustDecodeBounds = true;
				// The bounds-only pass returns no bitmap but fills outWidth and outHeight without
				// allocating pixels.
				BitmapFactory.decodeByteArray(results, 0, results.length, opts);
				opts.inSampleSize = caculateInSampleSize(opts.outWidth, opts.outHeight, imageWidth, imageHeigth);

				// Must be reset, otherwise the second decode would also return only bounds.
				opts.inJustDecodeBounds = false;
				opts.inDither = false;
				opts.inPreferredConfig = Bitmap.Config.RGB_565;
				opts.inPurgeable = true;
				opts.inInputShareable = true;

				try {
					bitmap = BitmapFactory.decodeByteArray(results, 0, results.length, opts);
				} catch (OutOfMemoryError e) {
					System.gc();
				} catch (Throwable e) {
					if (LogUtil.DEBUG_MODE) {
						LogUtil.i(e.getMessage(), e);
					}
				}
			} else {
				try {
					bitmap = BitmapFactory.decodeByteArray(results, 0, results.length, mOptions);
				} catch (OutOfMemoryError e) {
					System.gc();
				} catch (Throwable e) {
					if (LogUtil.DEBUG_MODE) {
						LogUtil.i(e.getMessage(), e);
					}
				}
			}
			return bitmap;
		}

		/**
		 * Measures the target view only when compressing, then decodes from the file path.
		 */
		private Bitmap loadImageFromLocal() {
			Bitmap bitmap = null;
			if (isCompress) {
				try {
					ImageSize ivSize = null;
					if (isCompress) {
						ivSize = getImageViewSize();
					}
					if (isCompress) {
						imageWidth = ivSize.width;
						imageHeigth = ivSize.height;
					}
				} catch (OutOfMemoryError e) {
					System.gc();
					return bitmap;
				}
			}
			bitmap = decodeSampledBitmapFromPath();
			return bitmap;
		}

		/**
		 * Sizes passed by the caller win when both are at least 1; otherwise each side falls back
		 * from the view's measured size to its layout params to its max field.
		 */
		private ImageSize getImageViewSize() {
			ImageSize imageSize = new ImageSize();
			if (imageWidth < 1 || imageHeigth < 1) {

				int w = 0, h = 0;
				// Each pass that hits a NullPointerException, for example from missing layout
				// params, sleeps 500 ms and tries again; after 200 failures, about 100 seconds, it
				// returns 0 by 0.
				for (int i = 200; i > 0; i--) {
					try {
						ViewGroup.LayoutParams linearParams = imageView.getLayoutParams();
						w = imageView.getWidth();// 获取imageview
						// 的实际宽度
						if (w <= 0) {
							// Layout params can hold MATCH_PARENT (-1) or WRAP_CONTENT (-2), which
							// the <= 0 check then skips.
							w = linearParams.width;// 获取imageview
							// 的布局宽度
						}

						if (w <= 0)
							w = getImageViewFieldValue(imageView, "mMaxWidth");// 检查最大值
						h = imageView.getHeight();// 获取imageview
													// 的实际高
						if (h <= 0) {
							h = linearParams.height;// 获取imageview
							// 的布局高度
						}
						if (h <= 0)
							h = getImageViewFieldValue(imageView, "mMaxHeight"); // 检查最大值

						imageSize.width = w;
						imageSize.height = h;
						return imageSize;
					} catch (NullPointerException e) {
						if (LogUtil.DEBUG_MODE) {
							LogUtil.i(e.getMessage(), e);
						}
					}
					SystemClock.sleep(500);
				}
			} else {
				imageSize.width = imageWidth;
				imageSize.height = imageHeigth;
			}

			return imageSize;
		}

		/**
		 * Reads a private ImageView field by reflection; it returns 0 when the field is missing or
		 * holds Integer.MAX_VALUE, which ImageView uses for no limit.
		 */
		private int getImageViewFieldValue(Object object, String fieldName) {
			int value = 0;
			try {
				Field field = ImageView.class.getDeclaredField(fieldName);
				field.setAccessible(true);
				int fieldValue = field.getInt(object);
				if (fieldValue > 0 && fieldValue < Integer.MAX_VALUE) {
					value = fieldValue;
				}
			} catch (Exception e) {
				if (LogUtil.DEBUG_MODE) {
					LogUtil.i(e.getMessage(), e);
				}
			}
			return value;
		}

		/**
		 * Decodes only local files, through the file's descriptor; returns null for network
		 * requests, for paths that are not existing regular files, and on any failure.
		 */
		private Bitmap decodeSampledBitmapFromPath() {
			Bitmap bitmap = null;
			FileInputStream fis = null;
			try {
				if (!isFromNet) {
					File file = null;
					file = new File(path);
					fis = null;
					FileDescriptor fd = null;
					if (file.exists() && file.isFile()) {
						fis = new FileInputStream(file);
						fd = fis.getFD();
					}
					if (fd == null)
						return bitmap;
					if (fd != null) {
						BitmapFactory.Options opts = null;
						// Same two-pass sampling as getBitmapByBytes, with the target size set
						// earlier by loadImageFromLocal.
						if (isCompress) {
							opts = new BitmapFactory.Options();
							opts.inJustDecodeBounds = true;
							BitmapFactory.decodeFileDescriptor(fd, null, opts);

							opts.inSampleSize = caculateInSampleSize(opts.outWidth, opts.outHeight, imageWidth,
									imageHeigth);

							opts.inJustDecodeBounds = false;
							opts.inDither = false;
							opts.inPreferredConfig = Bitmap.Config.RGB_565;
							opts.inPurgeable = true;
							opts.inInputShareable = true;
							bitmap = BitmapFactory.decodeFileDescriptor(fd, null, opts);
						} else {
							bitmap = BitmapFactory.decodeFileDescriptor(fd, null, mOptions);
						}
					}
				}
			} catch (FileNotFoundException e) {
				if (LogUtil.DEBUG_MODE) {
					LogUtil.i(e.getMessage(), e);
				}
			} catch (OutOfMemoryError e) {
				System.gc();
			} catch (Throwable e) {
				if (LogUtil.DEBUG_MODE) {
					LogUtil.i(e.getMessage(), e);
				}
			} finally {
				// The stream that owns the descriptor is closed only after both decode passes.
				FileUtils.closeIO(fis);
			}
			return bitmap;
		}

		/**
		 * Copies bytes into a buffer and writes it to os; returns false on any error, and os is
		 * left open for the caller.
		 */
		private boolean saveFile(OutputStream os, byte[] bytes) throws IOException {
			ByteArrayOutputStream outputs = null;
			try {
				outputs = new ByteArrayOutputStream();
				outputs.write(bytes);
				outputs.writeTo(os);
				return true;
			} catch (OutOfMemoryError e) {
				System.gc();
			} catch (Throwable e) {
				if (LogUtil.DEBUG_MODE) {
					LogUtil.i(e.getMessage(), e);
				}
			} finally {
				FileUtils.closeIO(outputs);
			}
			return false;
		}

		/**
		 * JPEG quality runs from 0 to 100; the caller owns the returned stream.
		 */
		private ByteArrayOutputStream compressImage(Bitmap image, int quality) {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			image.compress(Bitmap.CompressFormat.JPEG, quality, baos);
			return baos;
		}

		/**
		 * 
		 * @description 加载本地图片
		 * 
		 * 
		 */
		private byte[] loadImgToLocal() {
			// Reads the whole file into memory, but only for absolute paths; a relative path, an
			// unreadable file or any error gives null.
			byte[] results = null;
			FileInputStream stream = null;
			try {
				if (path.startsWith(File.separator)) {
					File file = new File(path);
					if (file.exists() && file.canRead()) {
						stream = null;
						try {
							stream = new FileInputStream(file);
							int size = stream.available();
							byte[] bytes = new byte[size];
							stream.read(bytes);
							results = bytes;
						} catch (FileNotFoundException e) {
							if (LogUtil.DEBUG_MODE) {
								LogUtil.i(e.getMessage(), e);
							}
						} finally {
							FileUtils.closeIO(stream);
						}
					}
				}
			} catch (OutOfMemoryError e) {
				System.gc();
			} catch (Throwable e) {
				if (LogUtil.DEBUG_MODE) {
					LogUtil.i(e.getMessage(), e);
				}
			}
			return results;
		}

		/**
		 * 
		 * @return byte[]
		 * @description 获取图片数据，下载图片数据
		 * 
		 */
		private byte[] downloadImgByUrl() {
			// Downloads the path, optionally saving it to the disk cache at the same time; returns
			// null on failure.
			InputStream downloadStream = null;
			byte[] results = null;
			try {

				OkHTTPHelper okHTTPHelper=new OkHTTPHelper();
				if(loadingImageListener!=null) {
					downloadStream = okHTTPHelper.download(path,new ProgressResponseListener() {
						@Override
						public void onResponseProgress(long bytesRead, long contentLength, boolean done) {
							// Maps download progress onto 0 to 90 and reports only multiples of 5:
							// 500 of 1000 bytes gives 50 percent and then 45, which is reported,
							// while 520 gives 46, which is not. The handler path later adds 95 and
							// 99.
							if(contentLength!=0) {
								int percents=(int)((bytesRead /(contentLength*1.0f))*100) ;
								int per=(int)(percents*0.9);
								if(per%5==0){
									loadingImageListener.setProgress(per);
								}
							}
						}
					});
				}else{
					downloadStream = okHTTPHelper.download(path);
				}
				// Bytes are streamed into the disk entry while being collected; no editor means
				// null is returned without reading the stream.
				if (downloadStream != null && useDiskCache && cacheType == NEED_IMAGE_CACHE) {
					DiskLruCache.Editor editor = getDiskLruCache(cacheType).edit(key);
					if (editor == null)
						return null;
					OutputStream os = null;
					byte[] bytes = null;
					try {
						os = editor.newOutputStream(0);
						bytes = FileUtils.readStreamToBytesAndSave(os, downloadStream);
					} finally {
						FileUtils.closeIO(os);
					}

					// Only a non-empty download is committed; an empty one aborts, so no empty
					// entry is published.
					if (bytes != null && bytes.length != 0) {
						editor.commit();
					} else {
						editor.abort();
					}
					results = bytes;
				} else if (downloadStream != null && !useDiskCache) {
					results = FileUtils.readStreamToBytes(downloadStream);
				}

			} catch (OutOfMemoryError e) {
				System.gc();
			} catch (Throwable e) {
				if (LogUtil.DEBUG_MODE) {
					LogUtil.i(e.getMessage(), e);
				}
			}
			return results;
		}
	}

	/**
	 * The key may be null; run() then derives it from the path.
	 */
	private Runnable buildTask(String path, String key, ImageView imageView, boolean isFromNet, boolean isCompress,
			int type, int w, int h, boolean useDiskCache, int imageShowType, int showOperationType, int outW, int outH,
			LoadingImageListener loadingImageListener) {
		return new ImageLoaderItem(path, key, imageView, isFromNet, isCompress, type, w, h, useDiskCache,
				imageShowType, showOperationType, outW, outH, loadingImageListener);
	}

}
