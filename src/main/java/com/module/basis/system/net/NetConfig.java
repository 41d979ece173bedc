/*
 * Collects certificate file bytes into one static list. read lists every asset under "cacertList"
 * and passes each opened stream to addCertificate. addCertificate reads the whole stream in
 * chunks, joins them into one array and appends it. Both are synchronized on the class. Neither
 * clears the list, so each repeated call appends again.
 */
package com.module.basis.system.net;

import android.content.res.AssetManager;

import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

public class NetConfig {
	/**
	 * Filled by read and addCertificate. The getter returns this same list rather than a copy.
	 */
	public static List<byte[]> CERTIFICATES_DATA = new ArrayList<byte[]>();

	public static List<byte[]> getCertificatesData() {
		return CERTIFICATES_DATA;
	}

	public static synchronized void read() {

		try {
			AssetManager am = UIUtils.getContext().getAssets();
			// An IOException from listing or opening stops the loop. Files already added stay in
			// the list.
			String[] pems = am.list("cacertList");
			if (pems != null) {
				for (String cert : pems) {
					InputStream is = am.open("cacertList/"+cert);
					// Read the file in.
					try {
						addCertificate(is);
					} finally {
						// Closed in finally, so the stream is released even if reading fails.
						is.close();
					}
				}
			}
		} catch (IOException e) {
			if (LogUtil.DEBUG_MODE)
				LogUtil.i(e.getMessage(), e);
		}

	}

	public static synchronized void addCertificate(InputStream is) {
		if (null != is) {
			try {
				List<byte[]> lists = null;
				int byteCount = is.available();
				byte[] buffer = null;

				// Reads one chunk sized by available() at a time until available() reports 0 or
				// read returns -1.
				while (byteCount > 0) {
					// start read bytes every times
					buffer = new byte[byteCount];

					int readCount = is.read(buffer);
					if (readCount < 0) {
						break;
					}
					if (readCount < byteCount) {
						// Trims a short read so no unfilled bytes get copied. For example, asking
						// for 1024 bytes and getting 600 keeps 600.
						buffer = Arrays.copyOf(buffer, readCount);
					}
					if (lists == null) {
						lists = new ArrayList<>();
					}
					lists.add(buffer);
					byteCount = is.available();
				}

				byte[] result = null;
				int totalLen = 0;
				if (lists != null) {
					for (byte[] array : lists) {
						totalLen += array.length;
					}
				}

				// When nothing was read, lists stays null and totalLen stays 0, so an empty array
				// is still appended.
				result = new byte[totalLen];
				int offset = 0;
				if (lists != null) {
					Iterator<byte[]> iterator = lists.iterator();
					while (iterator.hasNext()) {
						byte[] array = iterator.next();
						int arrLen = array.length;
						System.arraycopy(array, 0, result, offset, arrLen);
						offset += arrLen;
					}
				}

				// Added only when reading finished without an IOException.
				CERTIFICATES_DATA.add(result);

			} catch (IOException ex) {
				if (LogUtil.DEBUG_MODE)
					LogUtil.i(ex.getMessage(), ex);
			}
		}
	}

}
