/*
 * Holds a sampling on/off switch and a sample size, stored as a char.
 */
package unnamed;

/**
 *
 * 图片采样参数
 *
 */
public class ImageSampleOptions {
    public boolean sampleEnabled;

    public char inSampleSize;
}
