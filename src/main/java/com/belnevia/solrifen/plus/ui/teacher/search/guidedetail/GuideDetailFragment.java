/*
 * Shows one guide. newInstance stores the guide in the fragment arguments, inject creates the
 * presenter, and onViewCreated hooks up the title bar's right action and calls initData. initData
 * sets the title, appends one section block per guide section into llSectionContainer, then asks
 * the presenter for the question's answer. showQuestionAnswer appends a recommended-service block
 * when the result lists services that the presenter can resolve.
 */
package com.belnevia.solrifen.plus.ui.teacher.search.guidedetail;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.mvp.model.bean.AppService;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.BoyaGuide;
import com.belnevia.solrifen.plus.model.BoyaGuideService;
import com.belnevia.solrifen.plus.model.BoyaSearchResult;
import com.belnevia.solrifen.plus.widget.TitleBar;

import java.util.ArrayList;
import java.util.List;

import unnamed.GuideDetailPresenter;
import unnamed.GuideDetailRightActionListener;

public class GuideDetailFragment extends MvpFragment implements GuideDetailContract.View {

    /**
     * Arguments key under which newInstance stores the guide and initData reads it back.
     */
    public static final String GUIDE_ENTITY = "guide_entity";

    public static GuideDetailFragment newInstance(BoyaGuide guide) {
        GuideDetailFragment fragment = new GuideDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(GUIDE_ENTITY, guide);
        fragment.setArguments(bundle);
        return fragment;
    }

    public TitleBar titleBar;
    public LinearLayout llSectionContainer;

    public GuideDetailPresenter presenter;

    /**
     * Static, so it is shared by all instances. It holds the question of the guide most recently
     * loaded by initData, and stays null until a guide with sections has been loaded.
     */
    public static String question;

    public static String getQuestion(){
        return question;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_search_detail;
    }

    @Override
    public void inject() {
        presenter = new GuideDetailPresenter(this);
        // Also handed to the base class as mBasePresenter, so both fields refer to the same
        // presenter.
        mBasePresenter = presenter;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar.setRightActionClickListener(new GuideDetailRightActionListener(this));
        initData();
    }

    private void initData() {
        if (getArguments() != null) {
            BoyaGuide guide = getArguments().getParcelable(GUIDE_ENTITY);
            // A guide with a null or empty section list sets nothing: the title, the static
            // question and the answer request are all skipped.
            if (guide != null && guide.getSectionList() != null && !guide.getSectionList().isEmpty()) {
                titleBar.setTitleName(guide.getQuestion());
                question = guide.getQuestion();
                List<BoyaGuide.SectionListEntity> sectionList = guide.getSectionList();
                for (int i = 0; i < sectionList.size(); i++) {
                    new ViewHolderGuideDetail(getActivity(), llSectionContainer, sectionList.get(i));
                }
                // Called only after every section block has been added, so anything
                // showQuestionAnswer appends lands below all the sections.
                presenter.getQuestionAnswer(guide.getQuestion());
            }
        }
    }

    @Override
    public void showQuestionAnswer(BoyaSearchResult result) {
        BoyaGuideService service = result.getGuideService();
        if (service != null) {
            List<String> serviceIds = service.getServiceIds();
            // No recommendation block is added if the guide service is missing, has no ids, or
            // none of the ids resolve to a service.
            if (serviceIds != null && !serviceIds.isEmpty()) {
                ArrayList<AppService> list = presenter.getServicesByIds(serviceIds);
                if (!list.isEmpty()) {
                    new ViewHolderGuideRecommendService(getActivity(), llSectionContainer, list);
                }
            }
        }
    }

}
