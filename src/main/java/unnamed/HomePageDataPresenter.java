/*
 * Presenter for home page data that sends user API requests through the inherited makeRequest.
 * Each request is paired with a different subscriber class, and that subscriber receives this
 * presenter. The view given to the constructor is kept in the inherited mBaseView field.
 */
package unnamed;

import com.belnevia.solrifen.plus.base.IBaseView;
import com.belnevia.solrifen.user.homepage.data.HomePageDataContract;

import java.util.HashMap;
import java.util.Map;

public class HomePageDataPresenter extends BasePresenter2<HomePageDataContract.View> implements HomePageDataContract.Presenter {
    public HomePageDataPresenter(HomePageDataContract.View view) {
        this.mBaseView = view;
    }

    /**
     * Each access$ method returns the same mBaseView, giving code in other classes a static way to
     * read the inherited view.
     */
    public static IBaseView access$000(HomePageDataPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView access$100(HomePageDataPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView access$200(HomePageDataPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView access$300(HomePageDataPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView access$400(HomePageDataPresenter presenter) {
        return presenter.mBaseView;
    }

    public static IBaseView access$500(HomePageDataPresenter presenter) {
        return presenter.mBaseView;
    }

    @Override // com.belnevia.solrifen.user.homepage.data.HomePageDataContract.Presenter
    public void getMyMainPage() {
        makeRequest(mBaseUserApi.getMyMainPage(), new UserInfoSubscriber2(this));
    }

    @Override // com.belnevia.solrifen.user.homepage.data.HomePageDataContract.Presenter
    public void getMainPage(Map<String, String> map) {
        makeRequest(mBaseUserApi.getMainPage(map), new UserInfoObserver(this));
    }

    @Override // com.belnevia.solrifen.user.homepage.data.HomePageDataContract.Presenter
    public void getUserInfo(String str) {
        HashMap<String, String> hashMap = new HashMap<>();
        // getUserInfo reuses the getMainPage endpoint with a one-entry map, so getUserInfo("42")
        // sends {userId=42}. Its result goes to UserInfoSubscriber instead of UserInfoObserver.
        hashMap.put("userId", str);
        makeRequest(mBaseUserApi.getMainPage(hashMap), new UserInfoSubscriber(this));
    }
}
