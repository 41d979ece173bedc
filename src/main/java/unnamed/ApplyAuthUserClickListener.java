package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.TeacherNotice;

/**
 * "申请授权" for a user who has not read the notice: asks for authorization to reach that user.
 */
public class ApplyAuthUserClickListener implements View.OnClickListener {
    public final NotiUnReadItemClickListener outer;
    public final TeacherNotice.InformationEntity.UserEntity user;

    public ApplyAuthUserClickListener(NotiUnReadItemClickListener outer, TeacherNotice.InformationEntity.UserEntity user) {
        this.outer = outer;
        this.user = user;
    }

    @Override
    public void onClick(View view) {
        outer.fragment.presenter.loadUnReadUsers(Integer.parseInt(user.getUserWid()));
    }
}
