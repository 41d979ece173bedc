// Stands in for the iReader plug-in SDK's error texts: the message of each error code it reports.
package unnamed;

public class ErrorMessages {
    public static String getMessage(int code) {
        switch (code) {
            case 217:
                return "客户端apk中没有阅读插件";
            case 219:
                return "启动动画参数错误";
            default:
                return "未知错误(" + code + ")";
        }
    }
}
