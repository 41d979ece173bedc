/*
 * Compresses images into the app's files/compress directory and remembers each result in a static
 * in-memory map, keyed by the MD5 of the source path, whose value is the compressed file's path.
 * compressImage(path, maxWidth, maxHeight) first reads only the image bounds and derives a
 * downscale factor. It then copies small, unscaled files as they are, resizes through
 * ImageCompress, or falls back to BitmapFactory sampling plus a JPEG quality loop. compressPNG
 * draws a bitmap onto a white canvas and goes through the same quality loop. The copy and fallback
 * routes name their output by the MD5 of its content and register it through
 * saveCompressImagePath, which rereads the map to confirm the file is usable.
 */
package com.module.basis.util.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;

import com.cloud7.firstpage.utils.ImageCompress;
import com.module.basis.util.file.MD5Util;
import com.module.basis.util.log.LogUtil;
import com.module.basis.util.ui.UIUtils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;

public class ImageCompressManager
{
	/**
	 * Maps the MD5 of a source path to the path of its compressed copy; it lives only in memory,
	 * and 20 is an initial capacity, not a limit.
	 */
	public static Map<String, String> mCompressImageMap = new HashMap<>(20);

    /**
     * Divides by 1048576 (1024*1024) and keeps two decimals, e.g. 1572864 bytes gives "1.50M".
     */
    public static String FormetFileMSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#0.00");
        return df.format((double) fileS / 1048576d) + "M";
    }

    /**
	 * 检查图片是否已经压缩过
	 * 
	 * @param file
	 *            图片文件
	 */
	public static synchronized boolean checkImageIsCompress(String file)
	{
		// True only when the path is mapped and the mapped file exists, is readable and is at
		// least one byte long; any exception also yields false.
		if (TextUtils.isEmpty(file))
			return false;
		
		boolean isCompress = false;
		try
		{
			String localImageFile = getString(MD5Util.md5(file), null);
			if (!TextUtils.isEmpty(localImageFile))
			{
				File tmpFile = new File(localImageFile);
				if (tmpFile != null && tmpFile.exists() && tmpFile.canRead() && tmpFile.length() >= 1)
				{
					isCompress = true;
				}
			}
		}
		catch (Throwable e)
		{
			if (LogUtil.DEBUG_MODE)
				e.printStackTrace();
		}
		return isCompress;
	}

	/**
	 * Same as compressNewImage; it is distinct from the overloads taking a size or a Bitmap.
	 */
	public static String compressImage(String path) {
	    return compressNewImage(path);
    }

	public static String compressNewImage(String path) {

		if (TextUtils.isEmpty(path))
			return null;

		// The output keeps the source's extension after the last dot, though the encoder is asked
		// for JPEG at quality 75 within 1080x1920.
		String suffix = path.substring(path.lastIndexOf(".") + 1);
        String filename = UIUtils.getContext().getFilesDir() + "/compress/";
        StringBuilder newPath = new StringBuilder();
        // The name is made unique by the current time in milliseconds, not by content, and this
        // route does not record the result in mCompressImageMap.
        newPath.append(filename).append(System.currentTimeMillis()).append("_compress.").append(suffix);

        try {
            ImageUtil.compressImage(new File(path), 1080,1920, Bitmap.CompressFormat.JPEG, 75, newPath.toString());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

        return newPath.toString();
    }

	/**
	 * Takes ownership of bitmap: the finally block recycles it, so the caller must not use it
	 * afterwards.
	 */
	public static String compressPNG(float maxWidth,float maxHeight,Bitmap bitmap,String path, float density)
	{
	    Bitmap result = null;
		try
		{
		    long start = SystemClock.uptimeMillis();

		    // Above density 1 the target is fixed at 750x1134; otherwise the scale stays 1.
		    float dstWidth = (density <= 1f)? maxWidth : 750;
            float dstHeight = (density <= 1f)? maxHeight : 1134;
		    // 图片压缩比例
			float dWidth = dstWidth/maxWidth;
			// The scale factors are the target divided by maxWidth/maxHeight, so the canvas ends
			// up target-sized, e.g. maxWidth 1500 and density 2 give a scale of 0.5 and a width of
			// 750.
			float dHeight = dstHeight/maxHeight;

			// 创建操作图片用的matrix对象
			Matrix m = new Matrix();
			m.reset();
            // 缩放图片动作
			m.postScale(dWidth, dHeight);
			// 设置画布
            if (Build.VERSION.SDK_INT < 17) {
                result = Bitmap.createBitmap((int)(maxWidth*dWidth),(int) (maxHeight*dHeight), Bitmap.Config.ARGB_8888);
            } else {
                result = Bitmap.createBitmap(UIUtils.getDisplayMetrics(), (int)(maxWidth*dWidth),(int) (maxHeight*dHeight), Bitmap.Config.ARGB_8888);
                result.setDensity(UIUtils.getDisplayMetrics().densityDpi);
            }
			Canvas canvas = new Canvas(result);
			// The white fill replaces transparency, since the result is encoded as JPEG, which has
			// no alpha.
			canvas.drawARGB(255, 255, 255, 255);// 设置空白的填充色
			canvas.setDrawFilter(pfd);
			canvas.drawBitmap(bitmap,m, null);
			canvas.save();
			canvas.restore();

			ByteArrayOutputStream baos = compressImage(result);
			// The file name is the MD5 of the encoded bytes, but the map key is the caller's path,
			// so both are needed to find the copy later.
			String newPath = saveFile(baos);

            if (LogUtil.DEBUG_MODE) {
                LogUtil.i("压缩图片耗时：-----" + (SystemClock.uptimeMillis() - start));
            }
            saveCompressImagePath(path, newPath);
            return  newPath;
		}
		catch (Throwable e)
		{
			if (LogUtil.DEBUG_MODE)
				e.printStackTrace();
		}
		finally
		{
			if (bitmap != null)
				bitmap.recycle();
			if (result != null)
				result.recycle();
			System.gc();
		}
		return null;
	}
	
	/**
	 * Shared draw filter that turns on anti-aliasing and bitmap filtering so scaled drawing is
	 * smoothed.
	 */
	public static PaintFlagsDrawFilter pfd = new PaintFlagsDrawFilter(0, Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    /**
     * 直接复制
     */
	public static void fileChannelCopy(File oldFile, File newFile) {
		// Copies the whole file in one transferTo call; failures are only logged, so the caller
		// cannot tell a failed copy from a good one.
		FileInputStream fi = null;
		FileChannel in = null;
		FileOutputStream fo = null;
		FileChannel out = null;
		try {
			fi = new FileInputStream(oldFile);
			fo = new FileOutputStream(newFile);
			in = fi.getChannel();// 得到对应的文件通道
			out = fo.getChannel();// 得到对应的文件通道
			in.transferTo(0, in.size(), out);// 连接两个通道，并且从in通道读取，然后写入out通道
		} catch (Throwable e) {
			if (LogUtil.DEBUG_MODE)
				e.printStackTrace();
		} finally {
			// Each stream is closed in its own try so that one failed or null close does not stop
			// the others.
			try {
				try {
					fi.close();
				} catch (Throwable ignored) {

				}
				try {
					in.close();
				} catch (Throwable ignored) {

				}
				fo.close();
			} catch (Throwable ignored) {

			}
			try {
				out.close();
			} catch (Throwable ignored) {

			}
		}
	}
	
	/**
	 * 获取压缩后的图片地址
	 */
	public static String getCompressImagePath(String file)
	{
		// Returns the mapped path without checking that the file still exists; use
		// checkImageIsCompress for that.
		try
		{
			if (TextUtils.isEmpty(file))
				return null;
			return getString(MD5Util.md5(file), null);
		}
		catch (Throwable e)
		{
			if (LogUtil.DEBUG_MODE)
				e.printStackTrace();
		}
		return null;
	}

	/**
	 * 获取文件的md5值
	 */
	public static String getFileMD5(File file)
    {
        // Returns null for anything that is not a regular file or when reading fails; otherwise 32
        // lowercase hex digits.
        if (!file.isFile())
        {
            return null;
        }
        MessageDigest digest = null;
        FileInputStream in = null;
        byte buffer[] = new byte[1024];
        int len;
        try
        {
            digest = MessageDigest.getInstance("MD5");
            in = new FileInputStream(file);
            while ((len = in.read(buffer, 0, 1024)) != -1)
            {
                digest.update(buffer, 0, len);
            }
        }
        catch (Throwable e)
        {
            if (LogUtil.DEBUG_MODE)
                e.printStackTrace();
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                }
                catch (IOException ignored) {

                }
            }
        }

        return toHexString(digest.digest()).toLowerCase();
    }

    /**
     * A key stored with a null value returns null rather than defaultValue.
     */
    public static String getString(String key, String defaultValue)
	{
		try {
            if (mCompressImageMap == null) {
                return defaultValue;
            }
            if (mCompressImageMap.containsKey(key))
            {
                return mCompressImageMap.get(key);
            }
        }
        catch (Throwable e) {
            if (LogUtil.DEBUG_MODE)
                e.printStackTrace();
        }
        return defaultValue;
	}

	/**
	 * Recreates the map lazily if it has been set to null, so later reads find the new entry.
	 */
	public static void putString(String key, String value)
	{
        try {
            if (mCompressImageMap == null) {
                mCompressImageMap = new HashMap<>(20);
            }
            mCompressImageMap.put(key, value);
        }
        catch (Throwable e) {
            if (LogUtil.DEBUG_MODE)
                e.printStackTrace();
        }
	}

	/**
	 * The return value confirms the write by rereading it: it is false when localFile is null or
	 * points to a missing or empty file.
	 */
	public static synchronized boolean saveCompressImagePath(String file, String localFile)
	{
		if (TextUtils.isEmpty(file))
			return false;
		try
		{
			putString(MD5Util.md5(file), localFile);
			return checkImageIsCompress(file);
		}
		catch (Throwable e)
		{
			if (LogUtil.DEBUG_MODE)
				e.printStackTrace();
		}
		return false;
	}

	/**
	 * Any IOException from opening the target file propagates to the caller, but a failed write
	 * returns null.
	 */
	public static String saveFile(ByteArrayOutputStream bais) throws IOException
	{
		MessageDigest digest = null;
		String md5Key = null;
		try {
			digest = MessageDigest.getInstance("MD5");
			digest.update(bais.toByteArray());
			// Content-addressed naming means identical encoded output maps to the same file and
			// overwrites it.
			md5Key = toHexString(digest.digest()).toLowerCase();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

        String filename = UIUtils.getContext().getFilesDir() + "/compress/";
        String newPath = filename + md5Key + ".jpg";
		FileOutputStream fos = new FileOutputStream(new File(newPath));

		ByteArrayOutputStream bufferedOutputStream = null;
		try
		{
			bufferedOutputStream = new ByteArrayOutputStream();
			bufferedOutputStream.write(bais.toByteArray());
			bufferedOutputStream.writeTo(fos);
		}
		catch (Throwable e)
		{
			if (LogUtil.DEBUG_MODE)
				e.printStackTrace();
			return null;
		}
		finally
		{
			try
			{
				fos.close();
			}
			catch (Throwable e)
			{
				if (LogUtil.DEBUG_MODE)
					e.printStackTrace();
			}
			try
			{
				if (bufferedOutputStream != null)
					bufferedOutputStream.close();
			}
			catch (Throwable e)
			{
				if (LogUtil.DEBUG_MODE)
					e.printStackTrace();
			}
		}
		return newPath;
	}
	
	public static char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

	/**
	 * The mask with 0xF0 and the unsigned shift keep a negative byte from sign-extending, e.g.
	 * byte -1 becomes "FF".
	 */
	public static String toHexString(byte[] b)
	{
		StringBuilder sb = new StringBuilder(b.length * 2);
		for (int i = 0; i < b.length; i++)
		{
			sb.append(HEX_DIGITS[(b[i] & 0xF0) >>> 4]);
			sb.append(HEX_DIGITS[b[i] & 0x0F]);
		}
		return sb.toString();
	}

	/**
	 * 压缩图片
	 * @param path 原图路径
	 * @param maxWidth 指定最大宽度
	 * @param maxHeight 指定最大高度
	 */
	public static String compressImage(String path, int maxWidth, int maxHeight)
	{
		// Locks on the String instance passed in, so only callers sharing that same object are
		// serialized; a zero width or height falls back to 1080 or 1920.
		if (TextUtils.isEmpty(path))
			return null;

		synchronized (path)
        {
            if (maxWidth == 0)
            {
                maxWidth = 1080;
            }

            if (maxHeight == 0)
            {
                maxHeight = 1920;
            }
            FileInputStream fis = null;
            Bitmap bitmap = null;
            try
            {
                File f = new File(path);
                fis = new FileInputStream(f);
                BitmapFactory.Options newOpts = new BitmapFactory.Options();
                // 开始读入图片，此时把options.inJustDecodeBounds 设回true了
                newOpts.inJustDecodeBounds = true;
                // With inJustDecodeBounds set, only outWidth/outHeight are filled and no pixels
                // are allocated.
                bitmap = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, newOpts); // 此时返回bm为空

                newOpts.inJustDecodeBounds = false;
                int w = newOpts.outWidth;
                int h = newOpts.outHeight;

                // 缩放的比例
                float density = 1.0f;
                // Fits the longer side: 4000x3000 with maxWidth 1080 gives density 4000/1080,
                // about 3.70; a square image takes the width branch.
                if (w >= h && w > maxWidth)
                { // 如果宽度大的话根据宽度固定大小缩放
                    density = w / (float) maxWidth;
                }
                else if (w <= h && h > maxHeight)
                {
                    // 如果高度高的话根据高度固定大小缩放
                    density = h / (float) maxHeight;
                }

                if (density <= 0)
                    density = 1f;

                // 指定压缩缓存文件夹   /data/user/0/包名/files/compress/
                String filename = UIUtils.getContext().getFilesDir() + "/compress/";
                File dir = new File(filename);
                boolean exists = dir.exists();
                if (!exists) {
                    dir.mkdirs();
                }
                //尺寸处理为1完全尺寸，size不超过400K的不处理，复制到compress直接传
                if (density == 1.0f && f.length() <= 100 * 4096) {
                    StringBuilder newPath = new StringBuilder();
                    newPath.append(filename).append(getFileMD5(f)).append(".jpg");
                    fileChannelCopy(f, new File(newPath.toString()));
                    saveCompressImagePath(path, newPath.toString());

                    return newPath.toString();

                }

                long start = SystemClock.uptimeMillis();
                try {
                    String suffix = path.substring(path.lastIndexOf(".") + 1);
                    // The intermediate file uses the source's base name, then is copied to an
                    // MD5-named file and deleted.
                    String newPathNew = filename + path.substring(path.lastIndexOf("/") + 1, path.lastIndexOf(".")) + "_compress." + suffix;

                    double scale = 1.0f / density;
                    double base = (float) maxWidth * (float) maxHeight;
                    // Compares the allowed area with the scaled area; a ratio below 1 shrinks
                    // scale further. E.g. 1500x1800 within 1080x1920 keeps density 1, and
                    // 2073600/2700000 gives a scale of about 0.768.
                    double sampleSize2 = base / ((double) w * scale * ((double) h * scale));
                    if(sampleSize2 < 1.0D) {
                        scale *= sampleSize2;
                    }

                    boolean result1 = new ImageCompress().resizeImage(path, newPathNew, scale);
                    if (!result1){
                        // Throwing here sends control to the catch below, which falls through to
                        // the BitmapFactory route.
                        throw new Exception("opencv reszie image error");
                    }


                    File newFile = new File(newPathNew);
                    if(newFile != null && newFile.exists() && newFile.length() > 0) {

                        StringBuilder newPath = new StringBuilder();
                        newPath.append(filename).append(getFileMD5(newFile)).append(".jpg");
                        fileChannelCopy(newFile, new File(newPath.toString()));
                        newFile.delete();
                        if (LogUtil.DEBUG_MODE)
                            LogUtil.i("压缩图片耗时：-----" + (SystemClock.uptimeMillis() - start)+"--压缩大小："+scale);

                        saveCompressImagePath(path, newPath.toString());
                        return  newPath.toString();

                    }
                    // A missing or empty resized file returns null directly instead of falling
                    // back.
                    return null;
                } catch (Throwable e) {
                    if (LogUtil.DEBUG_MODE)
                        e.printStackTrace();
                    System.gc();
                }
                if (LogUtil.DEBUG_MODE)
                    LogUtil.i("使用Magick压缩失败转换为系统API------");
                if (density <= 0)
                    density = 1f;

                // 来用sampleSize控制顺便更细致的指定采样率也可以实现对图片的缩放
                newOpts.inSampleSize = (int) Math.ceil(density);
                newOpts.inDither = true;

                newOpts.inJustDecodeBounds = false;

                bitmap = BitmapFactory.decodeFileDescriptor(fis.getFD(), null, newOpts);

                if (LogUtil.DEBUG_MODE) {
                    LogUtil.i("be为--" + density + "，压缩后：width--  " + bitmap.getWidth() + "--height--" + bitmap.getHeight());
                }

                ByteArrayOutputStream baos = compressImage(bitmap);
                String newPath = saveFile(baos);

                if (LogUtil.DEBUG_MODE) {
                    LogUtil.i("压缩图片耗时：-----" + (SystemClock.uptimeMillis() - start));
                }
                saveCompressImagePath(path, newPath);
                return newPath;

            }
            catch (OutOfMemoryError e) {
                // Out of memory ends with a null result after a GC request, with no further retry.
                System.gc();
            }
            catch (Throwable e)
            {
                if (LogUtil.DEBUG_MODE)
                    e.printStackTrace();
            }
            finally
            {
                try
                {
                    if (fis != null)
                        fis.close();
                }
                catch (Throwable ignored)
                {
                }
                try
                {
                    if (bitmap != null)
                        bitmap.recycle();
                }
                catch (Throwable e)
                {
                    if (LogUtil.DEBUG_MODE)
                        e.printStackTrace();
                }
                System.gc();
            }

        }
        return null;
    }

    /**
     * Quality is lowered only while the JPEG is over 400 KB: 100 twice, then steps of 10 down to
     * 60, then steps of 5. The lowest quality tried is 15, and the value logged is one step below
     * the last quality used.
     */
    public static  ByteArrayOutputStream compressImage(Bitmap image)
	{
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		try
		{
			int options = 100;
			image.compress(Bitmap.CompressFormat.JPEG, options, baos);
            while (options > 10 && (baos.toByteArray().length / 1024) > 400)
            {
                baos.reset();
                image.compress(Bitmap.CompressFormat.JPEG, options, baos);
                if (options < 60) {
                    options -= 5;
                }
                else {
                    options -= 10;
                }
            }
            if (LogUtil.DEBUG_MODE)
                LogUtil.i("压缩图片完成大小：baos.toByteArray().length" + baos.toByteArray().length / 1024+" / "+options);
		}
		catch (Throwable e)
		{
			if (LogUtil.DEBUG_MODE)
				e.printStackTrace();
		} finally {
		    try {
                // Closing a ByteArrayOutputStream has no effect, so the returned stream's bytes
                // stay readable.
                baos.close();
            } catch (IOException ignored) {

            }
        }
		return baos;
	}

}
