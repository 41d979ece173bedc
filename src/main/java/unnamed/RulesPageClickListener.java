package unnamed;

import android.view.View;

import com.belnevia.solrifen.campus.activity.BrowsePageActivity;
import com.belnevia.solrifen.plus.ui.expand.expandsticker.list.ExpandStickerFragmnet;

public class RulesPageClickListener implements View.OnClickListener {

    private final ExpandStickerFragmnet fragment;

    public RulesPageClickListener(ExpandStickerFragmnet expandStickerFragmnet) {
        this.fragment =expandStickerFragmnet;
    }
    @Override
    public void onClick(View view) {
        // Every click opens the same fixed rules page. The URL does not depend on the fragment or
        // the clicked view.
        BrowsePageActivity.open("","https://microapp.campus.example/commonservices/detail_rules/index.html#/KLStrategy ");
    }
}
