/*
 * Reads an update-check response stream fully into bytes, decodes it with the platform default
 * charset and maps the JSON "data" object onto a new UpdateInfo. readStream reads in 1024-byte
 * chunks until end of stream and closes the input itself before toUpdateInfo parses the text.
 */
package com.module.basis.update.utils;

import com.module.basis.update.UpdateInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONObject;

/**
 * 解析JSON数据的工具类
 *
 */
public class JSONHandler {

	// 从服务器获取到输入流,转化成byte字节数组返回
	public static byte[] readStream(InputStream inputStream) throws IOException {
		byte[] buffer = new byte[1024];
		int len = -1;
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		while ((len = inputStream.read(buffer)) != -1) {
			baos.write(buffer, 0, len);
		}
		inputStream.close();
		baos.close();
		return baos.toByteArray();
	}

	/**
	 * 将json字符串转化为UpdateInfo信息
	 * 
	 * @param is
	 * @return 更新的数据
	 * @throws Exception
	 */
	public static UpdateInfo toUpdateInfo(InputStream is) throws Exception {
		if (is == null) {
			return null;
		}
		// 获取json数据
		String jsonData = new String(readStream(is));
		is.close();// 关闭流

		JSONObject jsonObject = new JSONObject(jsonData);
		UpdateInfo info = new UpdateInfo();


		// optJSONObject gives null when "data" is absent or not an object; the result then carries
		// only the app name and tips.
		JSONObject dataObject = jsonObject.optJSONObject("data");

		if (dataObject!=null){
			// getString and getBoolean throw JSONException if any of these keys is missing.
			info.setApkUrl(dataObject.getString("downloadUrl"));
			info.setVersionCode(dataObject.getString("versionNo"));
			// The same "versionNo" value fills both version code and version name.
			info.setVersionName(dataObject.getString("versionNo"));
			info.setChangeLog(dataObject.getString("descr"));
			info.setUpgradeType(dataObject.getString("upgradeType"));
			info.setNewest(dataObject.getBoolean("isNewest"));
		}
		// 设置app名称
		info.setAppName("");
		info.setUpdateTips("升级新版本");
		return info;
	}
}
