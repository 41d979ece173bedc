/*
 * After profile editing, it takes the picture map, keeps only uploaded image paths, and splits
 * them into an avatar URL and comma-joined background URLs. It adds the presenter's text fields
 * and sends an update-profile request whose result goes to a save subscriber holding this
 * callback.
 */
package unnamed;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.user.listener.OnEditPageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProfileSaveCallback implements OnEditPageInfo {
    public final ProfileEditPresenter presenter;

    public ProfileSaveCallback(ProfileEditPresenter profileEditPresenter) {
        this.presenter = profileEditPresenter;
    }

    @Override
    public void getImgUrlMap(LinkedHashMap<String, String> piclist) {
        String headUrl = "";
        String backUrl = "";

        List<String> list = new ArrayList<>();

        String tenantId = SystemManager.getInstance().getTenantId();

        for (String s : piclist.values()) {
            // Entries starting with "http" or "/<tenantId>/image/" count as uploaded; other
            // entries are skipped and never sent.
            if (s.startsWith("http") || s.startsWith("/" + tenantId + "/image/")) {
                list.add(s);
            } else {
                // 这里是本地图片
            }
        }
        if (!ListUtils.isEmpty(list)) {
            for (int i = 0; i < list.size(); i++) {
                // The first kept entry is the avatar only when the profile has a head image; with
                // hasHead and [a, b, c], head is a and back is "b,c", without it back is "a,b,c".
                if (i == 0 && this.presenter.profileInfo.hasHead) {
                    headUrl = list.get(0);
                } else {
                    backUrl += list.get(i);
                    if (i != list.size() - 1) {
                        backUrl += ",";
                    }
                }
            }
        }

        Map<String, String> map = new HashMap<>();
        map.put("imgUrl", headUrl);
        map.put("backImg", backUrl);
        map.put("gender", this.presenter.profileInfo.gender);
        map.put("signature", this.presenter.profileInfo.signature);
        map.put("alias", this.presenter.profileInfo.alias);
        map.put("hometown", this.presenter.profileInfo.hometown);
        map.put("birthday", this.presenter.profileInfo.birthday);


        ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.updateMyProfile(map), new SaveUserInfoSubscriber2(this));
    }
}
