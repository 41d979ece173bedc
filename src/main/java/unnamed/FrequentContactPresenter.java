/*
 * Presenter for the contacts screen. It keeps a per-user list of frequent contacts as JSON in
 * SPCacheUtil, under a key built from the user id. addFrequentContact puts a contact at the front
 * of that list, rewrites it and posts a SaveFrequentContactEvent. getFrequentContacts reads the
 * list back and shows at most 30 entries. The remaining calls send requests whose subscribers are
 * given this presenter and reach its view through the static getters. All view calls made here are
 * skipped when mBaseView is null.
 */
package unnamed;

import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.module.basis.util.sp.SPCacheUtil;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.campus.mvp.model.bean.TenantInfo;
import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.model.Discover;
import com.belnevia.solrifen.plus.model.UserComplete;
import com.belnevia.solrifen.plus.ui.contact.contact.ContactContract;
import com.belnevia.solrifen.user.bean.event.SaveFrequentContactEvent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * INFO: 常用联系人
 */
public class FrequentContactPresenter extends BasePresenter2<ContactContract.View> implements ContactContract.Presenter {

    public FrequentContactPresenter(@NonNull ContactContract.View pView) {
        mBaseView = pView;
    }

    @Override
    public void getFrequentContacts(final boolean isSearchMode) {
        List<UserComplete> list = loadFrequentContacts();
        // The cap applies only to what the view sees; the stored list can hold more. For example,
        // 45 saved contacts are shown as the first 30.
        if (list.size() > 30) {
            list = list.subList(0, 30);
        }
        if (null != mBaseView) {
            mBaseView.showFrequentContacts(list, isSearchMode);
        }

    }

    public static List<UserComplete> loadFrequentContacts() {
        String json = SPCacheUtil.getString(getFrequentContactKey(), "");
        if (!TextUtils.isEmpty(json)) {   //取出字符串，反解析成实际的list集合
            final Gson gson = new Gson();
            return gson.fromJson(json, new UserCompleteListType().getType());
        }
        // The empty fallback is a modifiable ArrayList, so addFrequentContact can insert into it.
        return new ArrayList<>(0);
    }

    // 供回调类访问视图
    public static IBaseView getBaseView(FrequentContactPresenter presenter) {
        return presenter.mBaseView;
    }

    /**
     * Like getBaseView, this returns the same mBaseView field; each of these static getters
     * returns null whenever that field is null.
     */
    public static IBaseView getContactView(FrequentContactPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getBoundView(FrequentContactPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getCurrentView(FrequentContactPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getViewE(FrequentContactPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getViewF(FrequentContactPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getTargetView(FrequentContactPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView getHostView(FrequentContactPresenter presenter) {
        return presenter.mBaseView;
    }


    @Override
    public void getDiscover() {
        // With no tenant info, nothing is shown and the view keeps its current state.
        TenantInfo tenantInfo = SystemManager.getInstance().getTenantInfo();
        if (tenantInfo != null) {
            Discover discover = new Discover(tenantInfo);
            if (null != mBaseView) {
                mBaseView.showDiscover(discover);
            }
        }
    }

    @Override
    public void getMyFocusMediaCount(String userId) {
        // This goes through the shared ApiClient2 instance rather than this presenter's
        // makeRequest. FocusCountSubscriber is handed this presenter so it can report back.
        ApiClient2.getInstance().makeRequest(mBaseMediaApi.getMyFocusMediaCount(userId), new FocusCountSubscriber(this));
    }

    // INFO: 获取当前 获取关注人数
    @Override
    public void getFollowers(int pCurrent) {
        // Requests page pCurrent of the current user's followers, 20 per page, passing null as the
        // last argument.
        makeRequest(mBaseUserApi.getFollowers(SystemManager.getInstance().getUserId(), 20, pCurrent, null), new FollowersSubscriber(this));
    }

    @Override
    public void getStatistic() {
        Map<String, String> parameter = new HashMap<>();
        parameter.put("userId", SystemManager.getInstance().getUserId());

        makeRequest(mBaseUserApi.getStatistic(parameter), new StatisticSubscriber(this));
    }

    @Override
    public void getNewestFrequentContactsUserInfo(List<UserComplete> results) {
        // The ids are joined with commas and then split again, giving one array element per
        // contact. For example, ids 7 and 12 become "7,12" and then {"7","12"}. An empty list
        // yields a single empty string.
        final StringBuilder builder = new StringBuilder();
        //拼接ids
        for (int i = 0, size = results.size(); i < size; i++) {
            if (i != 0) {
                builder.append(",");
            }
            builder.append(results.get(i).getId());
        }
        final Map<String, Object> parameter = new HashMap<>();
        String[] userIds = builder.toString().split(",");
        parameter.put("userIds", userIds);

        makeRequest(mBaseUserApi.getUserInfoList(parameter), new FrequentContactsInfoSubscriber(this));
    }

    public static void addFrequentContact(UserComplete contactData) {

        // Only the teacher work edition records frequent contacts. Other editions return without
        // touching storage or posting an event.
        if (SystemManager.getInstance().isTeacherVersionWorkEdition()) {
            String userId = SystemManager.getInstance().getUserId();
            if (contactData == null || TextUtils.isEmpty(userId)) {
                return;
            }
            final List<UserComplete> list = loadFrequentContacts();

            // contains and indexOf rely on UserComplete.equals. A contact that is already first
            // causes an early return, with nothing saved or posted. Otherwise the contact moves to
            // the front, for example [A,B,C] with C becomes [C,A,B].
            if (list.contains(contactData)) {
                int index = list.indexOf(contactData);
                if (index == 0) {
                    return;
                } else {
                    list.add(0, list.remove(index));
                }
            } else {
                list.add(0, contactData);
            }
            // The whole list is rewritten on each call, and no size cap is applied when saving.
            SPCacheUtil.putString(getFrequentContactKey(), new Gson().toJson(list));
            EventBus.getDefault().post(new SaveFrequentContactEvent(contactData));
        }

    }


    public static String getFrequentContactKey() {
        // The key is the current user id plus _FrequentContact, so each user reads and writes a
        // separate list.
        return SystemManager.getInstance().getUserId() + "_FrequentContact";
    }


}
