/*
 * Lets a presenter deliver basic media info and full or partial inner info lists to a view that
 * discards them, whatever their content, null lists included.
 */
package unnamed;

import com.belnevia.solrifen.plus.model.InnerInfo;
import com.belnevia.solrifen.plus.model.MediaBasicInfo;
import com.belnevia.solrifen.plus.ui.mediainnerinfo.MediaInnerInfoContract;

import java.util.List;

/**
 * All view callbacks do nothing. Any other behaviour comes from ToastMessageView.
 */
public class EmptyMediaInnerInfoView extends ToastMessageView implements MediaInnerInfoContract.View {
    @Override
    public void showMediaBasicInfo(MediaBasicInfo mediaBasicInfo) {
    }

    @Override
    public void showMediaInnerInfo(List<InnerInfo> list) {
    }

    @Override
    public void showMediaInnerInfoAll(List<InnerInfo> list) {
    }
}
