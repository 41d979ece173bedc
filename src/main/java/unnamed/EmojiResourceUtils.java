/*
 * Builds a map from emoji names to image resource IDs by pairing two parallel array resources by
 * index. Names come from a string array, and IDs are read from a typed array.
 */
package unnamed;

import android.content.res.TypedArray;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;

import java.util.HashMap;
import java.util.Map;

public class EmojiResourceUtils {

    /**
     * 生成Emoji表情名与图片资源ID的映射关系。
     * <p/>
     * 注意：名字或图片ID数组为空时只返回空 Map；
     * 两者长度不同时按较短者配对。因此如果发现结果为空，
     * 请检查名字和图片ID数组资源。
     *
     * @return Emoji表情名与图片资源ID的映射关系；数组为空时返回空的Map。
     */
    public static Map<String, Integer> buildEmojiMap() {
        Map<String, Integer> emoji = new HashMap<>();
        String[] names = getEmojiNames();
        int[] resourceIds = getEmojiResourceIds();
        if (names.length > 0 && resourceIds.length > 0) {
            // With 5 names and 4 IDs, the loop pairs indices 0 to 3 and drops the fifth name; a
            // name that appears twice keeps the ID from its later position.
            int length = Math.min(names.length, resourceIds.length);
            for (int i = 0; i < length; ++i) {
                emoji.put(names[i], resourceIds[i]);
            }
        }
        return emoji;
    }

    public static String[] getEmojiNames() {
        return UIUtils.getResources().getStringArray(R.array.emoji_name);
    }

    public static int[] getEmojiResourceIds() {
        TypedArray typedArray =
                UIUtils.getResources().obtainTypedArray(R.array.emoji_id);
        int[] resourceIDs = new int[typedArray.length()];
        for (int i = 0; i < resourceIDs.length; ++i) {
            // An entry that is not a resource reference is stored as 0, the default passed here.
            resourceIDs[i] = typedArray.getResourceId(i, 0);
        }
        // The TypedArray must be recycled only after the last getResourceId call, since its values
        // cannot be read afterwards.
        typedArray.recycle();
        return resourceIDs;
    }
}
