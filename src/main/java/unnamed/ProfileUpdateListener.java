/*
 * Saves the edited profile after image uploads finish. It filters the collected image URLs, splits
 * them into an avatar and a comma-joined cover list, and sends those together with the text fields
 * from the editor to the profile update API. The result goes to a save observer that is given this
 * listener. The image order follows the insertion order of the LinkedHashMap.
 */
package unnamed;

import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.user.listener.OnEditPageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ProfileUpdateListener implements OnEditPageInfo
    {

	public final ProfileEditor profileEditor;
	public ProfileUpdateListener(ProfileEditor profileEditor) {
		this.profileEditor = profileEditor;
	}
	@Override
        public void getImgUrlMap(LinkedHashMap<String, String> imgUrlMap)
        {
            List<String> imgUrlList = new ArrayList<>();
            String tenantId = SystemManager.getInstance().getTenantId();
            for(String s:imgUrlMap.values()){
                // Only remote URLs or paths under this tenant's image folder are kept, so other
                // entries never reach the request.
                if(s.startsWith("http") || s.startsWith("/" + tenantId + "/image/")) {
                    imgUrlList.add(s);
                }
            }
            // the first image is the avatar when there is a head image, the rest join into the cover list
            String head = "";
            String cover = "";
            // With hasHead true and images [a, b, c], head is a and cover is "b,c"; with hasHead
            // false, head stays "" and cover is "a,b,c".
            if (!ListUtils.isEmpty(imgUrlList))
            {
                for (int i = 0; i < imgUrlList.size(); i++)
                {
                    if (i == 0)
                    {
                    	if(profileEditor.LM.hasHead) {
                    		head = imgUrlList.get(0);
                    	}else {
                    		cover += imgUrlList.get(i);
                            // The comma goes only between items, so a single cover image gets no
                            // trailing separator.
                            if (i != imgUrlList.size() - 1)
                            {
                                cover += ",";
                            }
                    	}
                    }
                    else
                    {
                        cover += imgUrlList.get(i);
                        if (i != imgUrlList.size() - 1)
                        {
                            cover += ",";
                        }
                    }
                }
            }

            // Empty head or cover strings are still sent when there are no matching images.
            Map<String, String> option = new HashMap<>();
            option.put("imgUrl", head);
            option.put("backImg", cover);
            option.put("gender", profileEditor.LM.gender);
            option.put("signature", profileEditor.LM.signature);
            option.put("alias", profileEditor.LM.alias);
            option.put("hometown", profileEditor.LM.hometown);
            option.put("birthday", profileEditor.LM.birthday);
            ApiClient2.getInstance().makeRequest(BasePresenter2.mBaseUserApi.updateMyProfile(option), new SaveUserInfoObserver(this));
        }
    }
