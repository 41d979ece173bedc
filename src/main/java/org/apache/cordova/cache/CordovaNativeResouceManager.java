/*
 * Serves WebView resources through the native loader in ModuleCommImpl. load fetches a URL and
 * returns one of three things: a filled-in HTML template when the response code is 1000, HTML with
 * an intercept script inserted, or the cached file as-is. getMIMEType guesses the type from the
 * URL's last extension. streamToBytes reads a whole stream and closes it. getWebResourceResponse
 * wraps bytes or a file. interceptLocalHtml and loadAndInject apply the same HTML injection to a
 * local file or to fetched bytes. Exceptions are caught, logged in debug mode, and turn into a
 * null result.
 */
package org.apache.cordova.cache;

import android.text.TextUtils;
import android.util.Log;
import android.webkit.WebResourceResponse;

import com.module.basis.comm.ModuleCommImpl;
import com.module.basis.comm.publicclazz.SourceRequestResult;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Pattern;

import org.apache.cordova.userdefined.PostInterceptJavascriptInterface;

/**
 * Application cache Mgr
 */
@SuppressWarnings("unused")
public class CordovaNativeResouceManager {
	public final static String TAG="CordovaNativeResouce";
	
	/**
	 * Created eagerly when the class loads and returned by getInstance; the class keeps no
	 * per-instance state.
	 */
	public static final CordovaNativeResouceManager mManager = new CordovaNativeResouceManager();
	// mime type
	public final static String[][] MIME_MapTable = {
        // {后缀名，MIME类型}
        {".css", "text/css"},
        {".js", "application/x-javascript"},
        {".json", "application/json"},
        {".jpeg", "image/jpeg"},
        {".jpg", "image/jpeg"},
        {".png","image/png"},
        {".ico","image/x-icon"}
    };

	// 拦截的MimeType
	public static final Set<String> INTERCEPT_MIME_MAP = new HashSet<String>(7);

	static {
		INTERCEPT_MIME_MAP.add("text/css");
		INTERCEPT_MIME_MAP.add("image/jpeg");
		INTERCEPT_MIME_MAP.add("image/jpeg");
		INTERCEPT_MIME_MAP.add("image/png");
		INTERCEPT_MIME_MAP.add("image/x-icon");
		INTERCEPT_MIME_MAP.add("image/gif");
		INTERCEPT_MIME_MAP.add("text/html");
	}

	// 拦截支持类型
	public static final Set<String> INTERCEPT_URL_MAP = new HashSet<String>(7);

	static {
		// Extensions are stored without the leading dot, unlike the keys of MIME_MapTable.
		INTERCEPT_URL_MAP.add("js");
		INTERCEPT_URL_MAP.add("css");
		INTERCEPT_URL_MAP.add("jpg");
		INTERCEPT_URL_MAP.add("jpeg");
		INTERCEPT_URL_MAP.add("ico");
		INTERCEPT_URL_MAP.add("png");
		INTERCEPT_URL_MAP.add("webp");
		INTERCEPT_URL_MAP.add("gif");
	}
	
	public static String notCheckUrl;

	public static CordovaNativeResouceManager getInstance() {
		return mManager;
	}

	/**
	 * Finds an html element with its closing tag, or any self-closing tag such as "<br />". The
	 * second alternative lets a page with no html element still match.
	 */
	public static final Pattern HTML_PATTERN = Pattern.compile("<(html *?)[^>]*>[\\s\\S]*?</\\1>|<.*? />" );

	/**
	 * Same shape as HTML_PATTERN but for a head element; a lone "<img src=a />" satisfies both
	 * patterns.
	 */
	public static final Pattern HTML_HEADER_PATTERN = Pattern.compile("<(head *?)[^>]*>[\\s\\S]*?</\\1>|<.*? />" );
	/**
	 * 读取反回字节流
	 * 
	 * @param is
	 * @return
	 */
	public static byte[] streamToBytes(InputStream is) {
		// A null stream gives null without touching anything.
		if (is == null) {
			return null;
		}
		// Locks the stream so concurrent callers cannot interleave reads on it.
		synchronized (is) {
			ByteArrayOutputStream os = null;
			try {
				os = new ByteArrayOutputStream();
				byte[] buffer = new byte[10240];

				for (int len = is.read(buffer); len != -1; len = is.read(buffer)) {
					os.write(buffer, 0, len);
				}

				byte result[] = os.toByteArray();
				// An empty stream yields null, not an empty array, so callers see the same result
				// for empty and failed reads.
				if (result != null && result.length != 0) {
					return result;
				}
			} catch (OutOfMemoryError error) {
				// Running out of memory asks for a GC and falls through to return null.
				System.gc();
			} catch (Throwable e) {
				if(ModuleCommImpl.getInstance().isDebug())
				Log.i(TAG, e.getMessage(),e );
			} finally {
				// The caller's stream is always closed here, so callers must not reuse it.
				closeIO(is);
				closeIO(os);
			}
			return null;
		}
	}

	public static void closeIO(Closeable c) {
		// Close failures are swallowed and only logged in debug mode.
		try {
			if (c != null) {
				c.close();
			}
		} catch (Throwable th) {
			if(ModuleCommImpl.getInstance().isDebug())
			Log.i(TAG, th.getMessage(),th );
		}
	}

	/**
	 * 从MIME_MapTable中绑定后缀名与mime type,然后返回mime type
	 * 
	 * @param url
	 * @return
	 */
	public String getMIMEType(String url) {
		// Default used when the URL has no dot or no known extension.
		String type = "text/html";
		int sp = url.lastIndexOf(".");
		if (sp < 0)
			return type;
		// Everything after the last dot is lowercased, so "app.JS" gives ".js"
		// (application/x-javascript), but "a.png?v=1" gives ".png?v=1", which matches nothing and
		// stays text/html.
		String end = url.substring(sp, url.length()).toLowerCase();
		if (end == "")
			return type;
		for (int i = 0; i < MIME_MapTable.length; i++) {
			if (end.equals(MIME_MapTable[i][0]))
				type = MIME_MapTable[i][1];
		}
		return type;
	}

	/**
	 * 拦截html资源,将资源添加到head中
	 *
	 * @param mimeType
	 * @param response
	 * @param data
	 * @param chartSet
	 * @return
	 * @throws IOException
	 */
	private WebResourceResponse intercept(String mimeType,WebResourceResponse response,  byte[] data,String chartSet) throws IOException {
		String tag = new String(data, chartSet).trim();
		// Bytes count as HTML if they start with a doctype or match both patterns; anything else
		// skips injection.
		if (tag.startsWith("<!DOCTYPE") || ( HTML_PATTERN.matcher(tag).find() && HTML_HEADER_PATTERN.matcher(tag).find())) {
			boolean headFound = false;
			try {
					String content=new String(data, chartSet);
					// 将静态资源添到head中，未找到head标签时添加到开头
					int headIndex=content.indexOf("<head")+5;
					int insertIndex = 0;
					// With no "<head", indexOf returns -1 and headIndex becomes 4, so length 0
					// skips the scan and insertIndex stays 0. For "<html><head lang=x>", headIndex
					// is 11, the '>' sits at 18, and insertIndex becomes 19.
					int length = headIndex < 5 ? 0 : content.length();
					while (headIndex < length) {
						if (content.charAt(headIndex) == '>') {
							insertIndex = headIndex + 1;
							headFound = true;
							break;
						}
						headIndex++;
					}
					String head=content.substring(0, insertIndex);
					// The intercept script lands right after the head tag's '>' or, without one,
					// at the very start of the document.
					head=head+ PostInterceptJavascriptInterface.getInterceptJS(ModuleCommImpl.getInstance().getContext());
					head=head+content.substring(insertIndex);
					data=head.getBytes(chartSet);
			} catch (IOException e) {
				if(ModuleCommImpl.getInstance().isDebug())
				Log.e(TAG, e.getMessage(),e );
			}
			//未找到head标签时，直接开启拦截请求的钩子
			if(!headFound) {
				data = PostInterceptJavascriptInterface
						.enableIntercept(ModuleCommImpl.getInstance().getContext(), data).getBytes(chartSet);
			}
			// The caller's mimeType is kept for injected pages.
			return getWebResourceResponse(mimeType,data,null,chartSet);
		}else if(data!=null&&data.length!=0){
			// Non-HTML bytes are still returned, but labelled text/html in UTF-8.
			return getWebResourceResponse("text/html", data,null,"UTF-8");
		}
		// Reached only for empty data; every shown caller passes null as response.
		return response;
	}

	private WebResourceResponse getWebResourceResponse(String mimeType, byte[] data, File file, String encoding) throws FileNotFoundException {
		InputStream responseInput = null;
		// Bytes take precedence over the file; the file stream is opened here and read by the
		// WebView.
		if (data != null&&data.length!=0) {
			responseInput = new ByteArrayInputStream(data);
		} else if (file != null) {
			responseInput = new FileInputStream(file);
		}// not support data=null&&file=null
		// A null or empty encoding becomes UTF-8.
		if(TextUtils.isEmpty(encoding)){
			encoding ="UTF-8";
		}
		if (responseInput!=null) {
			return new WebResourceResponse(mimeType, encoding, responseInput);
		}
		// Null when there are neither bytes nor a file.
		return null;

	}

	public WebResourceResponse interceptLocalHtml(String filePath) {
		filePath = filePath.replace("file://", "");
		try {
			File file = new File(filePath);
			// An empty or unreadable file ends in an exception inside intercept, which is caught
			// below and yields null.
			byte[] data = streamToBytes(new FileInputStream(file));
			return intercept("text/html",null, data, "UTF-8");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	public WebResourceResponse load(String url,Map<String, String> headers) {
		try {
			String mimeType = getMIMEType(url);
			File file = null;
			WebResourceResponse response = null;
			String encoding = "UTF-8";
			SourceRequestResult requestResult = ModuleCommImpl.getInstance().loadUrlResouce(url, true, true,headers);
			// Code 1000 means responseBytes holds a template whose "##url##" markers get the
			// HTML-escaped URL.
			if(requestResult!=null&&requestResult.responseCode!=0&&requestResult.responseCode==1000){
					// 将模板中的##url##替换为当前url
					String templete = new String(requestResult.responseBytes, "UTF-8").replace("##url##", TextUtils.htmlEncode(url));
					// The null encoding becomes UTF-8 inside getWebResourceResponse.
					return getWebResourceResponse("text/html", templete.getBytes(), null, null);
			}else if(requestResult!=null&&!TextUtils.isEmpty(requestResult.cachePath)){
				file= new File(requestResult.cachePath);
				// A missing cache file gives null.
				if(!file.exists()){
					return null;
				}
				String responseType = requestResult.mimeType;
				// A MIME type reported by the loader overrides the one guessed from the extension.
				if(!TextUtils.isEmpty(responseType)&&!responseType.equalsIgnoreCase(mimeType)&&responseType!=null){
					mimeType=responseType;
				}
				if (mimeType.equals("text/html")) {
					byte[] data = null;
					// In-memory bytes and their charset are preferred; otherwise the cached file
					// is read fully.
					if(requestResult.responseBytes!=null){
						data=requestResult.responseBytes;
						encoding =requestResult.responseCharset;
					}else{
						InputStream inputStream = new FileInputStream(file);
						data = streamToBytes(inputStream);
					}
					if(data!=null) {
						response = intercept(mimeType, null, data, encoding);
					}
				} else {
					// Non-HTML resources are streamed straight from the cached file.
					response=getWebResourceResponse(mimeType,null,file,null);
				}
			}
			// Still null when there is no result or no cachePath.
			return response;
		} catch (Exception e) {
			if(ModuleCommImpl.getInstance().isDebug())
			Log.e(TAG, e.getMessage(),e );
		}
		return null;
	}

	public WebResourceResponse loadAndInject(String url,Map<String, String> headers) {
		try {
			String mimeType = getMIMEType(url);
			WebResourceResponse response = null;
			SourceRequestResult requestResult = ModuleCommImpl.getInstance().loadUrlResouce(url, true, true,headers);
			// Only URLs that map to text/html, including those with no known extension, are
			// injected; all others return null.
			if (mimeType.equals("text/html")) {
				if (requestResult.responseBytes !=null) {
					// The charset is fixed to UTF-8 here, whatever the loader reported.
					response = intercept(mimeType, null, requestResult.responseBytes, "UTF-8");
				}
			}
				return response;
		} catch (Exception e) {
			if(ModuleCommImpl.getInstance().isDebug())
				Log.e(TAG, e.getMessage(),e );
		}
		return null;
	}
}
