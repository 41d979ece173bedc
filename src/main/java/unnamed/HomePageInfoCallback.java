/*
 * Callback that, once the edit page hands over its image map, saves the profile by sending the
 * first matching image URL together with the text held by the save task.
 */
package unnamed;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.user.listener.OnEditPageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class HomePageInfoCallback implements OnEditPageInfo {
    public final HomePageInfoSaveTask task;

    public HomePageInfoCallback(HomePageInfoSaveTask task) {
        this.task = task;
    }

    @Override
    public void getImgUrlMap(LinkedHashMap<String, String> imgUrlMap) {
        List<String> list = new ArrayList<>();
        String tenantId = SystemManager.getInstance().getTenantId();
        for (String item : imgUrlMap.values()) {
            if (item.startsWith("http") || item.startsWith("/" + tenantId + "/image/")) {
                list.add(item);
            }
        }
        // Stays empty when no value matches, and the request is still sent.
        String url = "";
        if (!ListUtils.isEmpty(list) && list.size() > 0) {
            url = list.get(0);
        }
        Map<String, String> map = new HashMap<>();
        map.put("imgUrl", url);
        map.put("signature", task.content);
        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.updateMyProfile(map), new SaveUserInfoSubscriber(this));
    }
}
