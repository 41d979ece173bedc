package unnamed;

import android.text.TextUtils;
import android.view.View;

import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.plus.model.IdentityV6;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.common.ModifyPwdDescFragment;
import com.belnevia.solrifen.plus.ui.identity.adapter.ChangeIdentityAdapter;

/**
 * "修改密码" of the current identity: the tenant's password page if it has one, else its written
 * description; with neither nothing opens.
 */
public class ModifyPassClickListener implements View.OnClickListener {
    public final ChangeIdentityAdapter adapter;
    public final IdentityV6 identity;

    public ModifyPassClickListener(ChangeIdentityAdapter adapter, IdentityV6 identity) {
        this.adapter = adapter;
        this.identity = identity;
    }

    @Override
    public void onClick(View v) {
        if (!TextUtils.isEmpty(identity.getModifyPassUrl())) {
            BrowsePageActivity.open("修改密码", identity.getModifyPassUrl());
        } else if (!TextUtils.isEmpty(identity.getModifyPassDescr()) && adapter.fragment.getActivity() != null) {
            adapter.fragment.startActivity(ContainerActivity.getIntent(adapter.fragment.getActivity(), ModifyPwdDescFragment.class)
                    .putExtra("desc", identity.getModifyPassDescr()));
        }
    }
}
