package com.module.basis.util.file;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/***
 * 解析url相关工具包
 * 
 *
 */

public class UrlUtil {
	public static final Pattern pattern = Pattern.compile("\\S*[?]\\S*");
	/***
	 * 解析url中文件的后缀，注意url不能含有#
	 * @param url
	 * @return
	 */
	public static  String parseSuffix(String url){
		synchronized (url) {
			Matcher matcher = UrlUtil.pattern.matcher(url);
			String[] array = url.toString().split("/");//截取最后一项，如果链接无参数，且无/结尾的。
			String urlSuffix=array[array.length-1];
			if(matcher.find()){//要解析的url带参数
				//去除后缀尾部的参数
				urlSuffix=urlSuffix.split("\\?")[0];//得到文件名字.jpg
			}
			// Takes the text after the last dot: "x/a.tar.gz?v=1" gives "gz"; a file name with
			// no dot gives an empty string.
			urlSuffix=urlSuffix.lastIndexOf('.')<0?"":urlSuffix.substring(urlSuffix.lastIndexOf('.')+1);//得到jpg后缀
			return urlSuffix;

		}

     
	}
}
