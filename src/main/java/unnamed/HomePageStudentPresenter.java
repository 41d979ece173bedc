/*
 * Presenter for a student home page that blocks a user and fetches the blocked-user list. Both
 * requests go through the base class's makeRequest with a callback object that holds this
 * presenter. The static getBaseViewN methods all return the same mBaseView, giving outside code
 * access to the view.
 */
package unnamed;

import android.support.annotation.NonNull;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.plus.ui.teacher.homepage.HomePageStudentContract;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class HomePageStudentPresenter extends BasePresenter2<HomePageStudentContract.View>
               implements HomePageStudentContract.Presenter {

         public HomePageStudentPresenter(@NonNull HomePageStudentContract.View baseView) {
                this.mBaseView = baseView;
         }

         /**
          * Each of the seven numbered accessors is identical, so callers can use any of them.
          */
         public static IBaseView getBaseView1(HomePageStudentPresenter presenter) {
                 return presenter.mBaseView;
         }

         public static IBaseView getBaseView2(HomePageStudentPresenter presenter) {
                 return presenter.mBaseView;
         }

         public static IBaseView getBaseView3(HomePageStudentPresenter presenter) {
                 return presenter.mBaseView;
         }

         public static IBaseView getBaseView4(HomePageStudentPresenter presenter) {
                 return presenter.mBaseView;
         }

         public static IBaseView getBaseView5(HomePageStudentPresenter presenter) {
                 return presenter.mBaseView;
         }

         public static IBaseView getBaseView6(HomePageStudentPresenter presenter) {
                 return presenter.mBaseView;
         }

         public static IBaseView getBaseView7(HomePageStudentPresenter presenter) {
                 return presenter.mBaseView;
         }

         @Override
         public void addBlackList(String friendId) {
                 // Builds the request body with the single friend id in a one-element list under
                 // userIds and the shield type USER, so one call blocks exactly one user.
                 Map<String, Object> map = new HashMap<>();
                 map.put("userIds", Arrays.asList(friendId));
                 map.put("shieldType", "USER");
                 makeRequest(mRongImApi.addBlackList(map),new AddBlackListCallback(this));
         }

        @Override
         public void getBlackList() {
                 // Asks only for entries of type USER, the same shield type that addBlackList
                 // sends.
                 makeRequest(mRongImApi.getBlackList("USER"),new BlackListSubscriber(this));
         }
}
