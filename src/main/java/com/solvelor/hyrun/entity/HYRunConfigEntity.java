/*
 * Holds the download links and an image host read from a JSON config, with bean accessors for each
 * field.
 */
package com.solvelor.hyrun.entity;

import com.alibaba.fastjson.annotation.JSONField;

public class HYRunConfigEntity
{
	public String	android_download_url;

	/**
	 * fastjson fills this field from the JSON key "imghost"; the two download URL fields use their
	 * own field names as keys.
	 */
	@JSONField(name = "imghost")
	public String	img_host;

	public String	iphone_download_url;

	public String getAndroid_download_url()
	{
		return android_download_url;
	}

	public String getImg_host()
	{
		return img_host;
	}

	public String getIphone_download_url()
	{
		return iphone_download_url;
	}

	public void setAndroid_download_url(String android_download_url)
	{
		this.android_download_url = android_download_url;
	}

	public void setImg_host(String img_host)
	{
		this.img_host = img_host;
	}

	public void setIphone_download_url(String iphone_download_url)
	{
		this.iphone_download_url = iphone_download_url;
	}

}
