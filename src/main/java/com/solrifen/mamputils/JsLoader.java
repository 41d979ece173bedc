/*
 * Copies bundled asset files into a local directory rooted at basePath, and checks through a
 * js_config file whether that copy matches a given app version. basePath is shared static state.
 * getJsConfigPath fills it lazily from ModuleCommImpl, setBasePath overwrites it, and
 * copyAssetPath builds every destination from it, so it must be set before copying.
 * copyAssetsInBackground hands the copy work to an AssetCopyTask run on a ModuleCommImpl thread.
 */
package com.solrifen.mamputils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.module.basis.comm.ModuleCommImpl;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

import unnamed.AssetCopyTask;
import unnamed.FileUtils2;

public class JsLoader {
	
	/**
	 * Null until setBasePath or getJsConfigPath assigns it; getJsConfigPath only fills it when it
	 * is still empty.
	 */
	public static String basePath;
	
	//需要加载的 js 模块
	public static final String[] jsModuleNames = new String[]{
			"common",
			"jquery.mobile",
			"plugin.apis"
	};
	
	public static void copyAssetsInBackground(Context context, Callback callback, String apkVersion) {
		ModuleCommImpl.getInstance().runThread(new AssetCopyTask(context, apkVersion, callback));
	}
	
	public static String getJsConfigPath(Context context) {
		if (TextUtils.isEmpty(basePath)) {
			basePath = ModuleCommImpl.getInstance().getFileJsPath();
		}
		return basePath + "/js_config";
	}
	
	/**
	 * js_config中保存的版本号与传入的版本号一致时返回true 否则false
	 */
	public static boolean isConfigVersionMatch(Context context, String apkVersion) {
		// A null or empty version never matches, so callers treat it as needing a fresh copy.
		if (TextUtils.isEmpty(apkVersion)) {
			return false;
		}
		
		File configFile = new File(getJsConfigPath(context));
		if (!configFile.exists()) {
			return false;
		}
		
		// A directory at the config path is deleted and reported as a mismatch.
		if (configFile.isDirectory()) {
			configFile.delete();
			return false;
		}
		
		String fileContent = FileUtils2.readFile(configFile.getPath());
		Log.v("dds", "fileContent:" + fileContent + " version:" + apkVersion + " " + apkVersion.equals(fileContent));
		return apkVersion.equals(fileContent);
	}
	
	/**
	 * 将assets中的文件或目录递归复制到basePath下
	 */
	public static void copyAssetPath(Context context, String assetPath)
			throws Exception {
		
		String[] paths = context.getAssets().list(assetPath);
		Log.v("dds", "assetPath:" + assetPath + " " + paths.length);
		
		// AssetManager.list returns an empty array for a plain file, so a non-empty listing marks
		// a directory.
		if (paths.length > 0) {//目录
			File file = new File(basePath + "/" + assetPath);
			if (!file.exists()) {
				file.mkdirs();
			}
			
			String parent = assetPath;
			for (String fileName : paths) {
				String newPath = parent + "/" + fileName;
				copyAssetPath(context, newPath);
				// This restores parent to assetPath each time, e.g. "js" + "/a.js" gives
				// "js/a.js", and cutting at the last '/' gives "js" again.
				parent = newPath.substring(0, newPath.lastIndexOf('/'));
			}
			
		} else {
			//文件
			File outFile = new File(basePath + "/" + assetPath);
			InputStream in = context.getAssets().open(assetPath);
			try {
				FileOutputStream out = new FileOutputStream(outFile);
				try {
					int readLen = 0;
					// A 100 KB buffer per file, reused for every read until read returns -1.
					byte[] buf = new byte[100 * 1024];
					while ((readLen = in.read(buf)) != -1) {
						out.write(buf, 0, readLen);
					}
				} finally {
					// The nested finally blocks close the output before the input, and both close
					// even when a read or write throws.
					out.close();
				}
			} finally {
				in.close();
			}
		}
	}
	
	public static String setBasePath(String rootPath) {
		basePath = rootPath;
		return basePath;
	}
	
	public interface Callback {
		void onFinish();
	}
}
