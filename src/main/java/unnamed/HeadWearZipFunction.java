package unnamed;

import com.module.basis.comm.publicclazz.TopknotVo;
import com.belnevia.solrifen.plus.model.HeadWearBean;
import com.belnevia.solrifen.plus.model.UserComplete;

import io.reactivex.functions.Function3;

import java.util.List;

/**
 * Joins the user, the head wears the user bought and all head wears into one HeadWearBean, with
 * the bought and worn flags set (zipData).
 */
public class HeadWearZipFunction implements Function3<UserComplete, List<TopknotVo>, List<TopknotVo>, HeadWearBean> {
    public final HeadWearPresenter presenter;

    public HeadWearZipFunction(HeadWearPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public HeadWearBean apply(UserComplete userComplete, List<TopknotVo> myList, List<TopknotVo> list) {
        HeadWearBean bean = new HeadWearBean();
        bean.setUserComplete(userComplete);
        bean.setMyList(myList);
        bean.setList(list);
        bean.zipData();
        return bean;
    }
}
