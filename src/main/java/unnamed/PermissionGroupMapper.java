package unnamed;

import android.Manifest;

/**
 * 权限组对应的具体权限；不是权限组时就是这个权限本身。
 */
public class PermissionGroupMapper {

    public static String[] getPermissions(String permission) {
        if (permission == null) {
            return new String[0];
        }
        switch (permission) {
            case Manifest.permission_group.CALENDAR:
                return new String[]{Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR};
            case Manifest.permission_group.CAMERA:
                return new String[]{Manifest.permission.CAMERA};
            case Manifest.permission_group.CONTACTS:
                return new String[]{Manifest.permission.READ_CONTACTS, Manifest.permission.WRITE_CONTACTS,
                        Manifest.permission.GET_ACCOUNTS};
            case Manifest.permission_group.LOCATION:
                return new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
            case Manifest.permission_group.MICROPHONE:
                return new String[]{Manifest.permission.RECORD_AUDIO};
            case Manifest.permission_group.PHONE:
                return new String[]{Manifest.permission.READ_PHONE_STATE, Manifest.permission.CALL_PHONE};
            case Manifest.permission_group.SENSORS:
                return new String[]{Manifest.permission.BODY_SENSORS};
            case Manifest.permission_group.SMS:
                return new String[]{Manifest.permission.SEND_SMS, Manifest.permission.RECEIVE_SMS,
                        Manifest.permission.READ_SMS};
            case Manifest.permission_group.STORAGE:
                return new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
            default:
                return new String[]{permission};
        }
    }

    public static String[] getGroupPermissions(String group) {
        return getPermissions(group);
    }
}
