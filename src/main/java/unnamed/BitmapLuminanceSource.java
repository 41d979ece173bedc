/*
 * Adapts an Android bitmap into a ZXing luminance source, so a decoder can read a still image. The
 * constructor fills one flat byte buffer, row after row. getMatrix and getRow then serve from that
 * buffer.
 */
package unnamed;

import android.graphics.Bitmap;

import com.google.zxing.LuminanceSource;

public class BitmapLuminanceSource extends LuminanceSource {

        public byte bitmapPixels[];

        public BitmapLuminanceSource(Bitmap bitmap) {
            super(bitmap.getWidth(), bitmap.getHeight());

            // One packed int per pixel; width × height entries, so a 4×3 bitmap gives 12.
            int[] data = new int[bitmap.getWidth() * bitmap.getHeight()];
            this.bitmapPixels = new byte[bitmap.getWidth() * bitmap.getHeight()];

            // Stride equals width, so row y starts at index y × width in both arrays.
            bitmap.getPixels(data, 0, getWidth(), 0, 0, getWidth(),
                    getHeight());
            for (int i = 0; i < data.length; i++) {
                // The narrowing cast keeps only the low eight bits of each packed pixel value.
                this.bitmapPixels[i] = (byte) data[i];
            }
        }

        @Override
        public byte[] getMatrix() {
            return bitmapPixels;
        }

        @Override
        public byte[] getRow(int y, byte[] row) {
            // Copies exactly one row, width bytes, starting at y × width.
            System.arraycopy(bitmapPixels, y * getWidth(), row, 0, getWidth());
            return row;
        }
    }
