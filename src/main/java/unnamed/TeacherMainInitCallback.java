/*
 * Runs after version init. On success it resets the fragment's page number to 1, then fires the
 * fragment's and presenter's home page requests one after another, followed by the app group and
 * received inform requests. On failure it does nothing.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.teacher.TeacherVersionUtils;
import com.belnevia.solrifen.plus.ui.teahceramp.home.TeacherMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.notification.TeacherNoticeUtils;

public class TeacherMainInitCallback implements TeacherVersionUtils.InitCallback {
        public final TeacherMainFragment fragment;
        public TeacherMainInitCallback(TeacherMainFragment fragment){
            this.fragment = fragment;
        }

        @Override
        public void initSuccess() {
            // Reset before the requests start, so any paged request begins from the first page.
            fragment.pageNum = 1;
            fragment.getBanners();
            fragment.getUserInfo();
            fragment.getCardData();
            fragment.getSchoolNews();
            fragment.getUserCareCards();
            fragment.presenter.getRecommendAppServiceList();
            fragment.getUnReadTaskSummary();
            TeacherVersionUtils.requestAppGroupByCategory(fragment.presenter, true);

            TeacherNoticeUtils.getReceiveInformFromServer();
        }

        /**
         * Init failure leaves the fragment as it is, with no request made.
         */
        @Override
        public void initFail() {

        }
    }
