package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import com.belnevia.solrifen.user.bean.CardBean;
import com.belnevia.solrifen.user.classmate.ClassmateRecommendFragment;

import java.util.List;

/**
 * Cards of the circle's recommend page. A vote card ("mamp://pkCard?uid=...") puts that vote at
 * the top of the list; the first vote card wins and other cards are not shown here.
 */
public class CardListCallback extends ApiErrorSubscriber<List<CardBean>> {
    public final ClassmateRecommendFragment fragment;

    public CardListCallback(ClassmateRecommendFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onNextDo(List<CardBean> cards) {
        if (ListUtils.isEmpty(cards)) return;
        for (CardBean card : cards) {
            if (card == null || TextUtils.isEmpty(card.getLinkUrl())) continue;
            if (card.getLinkUrl().startsWith("mamp://pkCard")) {
                String uid = Uri.parse(card.getLinkUrl()).getQueryParameter("uid");
                if (!TextUtils.isEmpty(uid)) {
                    fragment.pkUid = uid;
                    fragment.inflateVoteHeader(uid);
                    return;
                }
            }
        }
    }
}
