package unnamed;

import com.ixdetec.bqmmplugin.rc.bqmmsdk.widget.ResourceUtils;

import android.net.Uri;

public class ResourceUrl {
    private Uri uri;
    private String md5;
    private String type;

    public ResourceUrl(Uri uri) {
        this.uri = uri;
        // type must be set before buildMd5Key runs, because isHashedPath reads it.
        this.type = ResourceUtils.getFileType(uri);
        this.md5 = buildMd5Key(uri);
    }

    /**
     * 返回uri的md5值，文件名带crc字段时不计查询参数和片段
     */
    private String buildMd5Key(Uri uri) {
        Uri.Builder builder = new Uri.Builder();
        builder.path(uri.getPath());
        if (!isHashedPath(uri)) {
            builder.query(uri.getQuery()).fragment(uri.getFragment());
        }
        return Md5Utils2.md5(builder.toString());
    }

    public String getMd5() {
        return md5;
    }

    public Uri getUri() {
        return uri;
    }

    public String getType() {
        return type;
    }

    public boolean isKnownType() {
        return ResourceUtils.isKnownType(type);
    }

    private boolean isHashedPath(Uri uri) {
        if (type.equals("css") && hasLastSegmentLength(uri.getLastPathSegment(), 32)) {
            return true;
        }
        if (type.equals("js") && hasLastSegmentLength(uri.getLastPathSegment(), 10)) {
            return true;
        }
        return false;
    }

    /**
     * 是不是可以替换的类型文件
     */
    public boolean isTextType() {
        return ResourceUtils.isTextType(type);
    }

    /**
     * 最后一个"_"之后的部分是不是crc字段长度
     */
    private boolean hasLastSegmentLength(String url, int length) {
        // The compared part is everything after the last underscore, file extension included; a
        // segment with no underscore is compared whole.
        String[] segments = url.split("_");
        String last = segments[segments.length - 1];
        return last.length() == length;
    }

}
