// Stand-in for RongCloud's bundled copy of Universal-Image-Loader's Md5FileNameGenerator: names
// cache files by the MD5 of their URL, by way of the served UIL class.
package io.rong.imageloader.cache.disc.naming;

public class Md5FileNameGenerator extends com.nostra13.universalimageloader.cache.disc.naming.Md5FileNameGenerator {
}
