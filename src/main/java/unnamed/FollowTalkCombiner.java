/*
 * Zips two talk lists into one FollowTalkBean: the first argument becomes followList and the
 * second becomes list. Both lists are stored by reference, so later changes to them show through
 * the bean.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.FollowTalkBean;
import com.belnevia.solrifen.user.bean.TalkBean;

import io.reactivex.functions.BiFunction;

import java.util.List;

public class FollowTalkCombiner implements BiFunction<List<TalkBean>, List<TalkBean>, FollowTalkBean> {

    public final TopicListPresenter presenter;

    public FollowTalkCombiner(TopicListPresenter topicListPresenter){
        this.presenter=topicListPresenter;
    }

    @Override
    public FollowTalkBean apply(List<TalkBean> talkBeans, List<TalkBean> talkBeans2) throws Exception {
        FollowTalkBean bean = new FollowTalkBean();
        bean.followList = talkBeans;
        bean.list = talkBeans2;
        return bean;
    }
}
