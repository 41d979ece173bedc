/*
 * Click handler that opens a video preview of one guide element's URL on whichever activity is
 * currently on top.
 */
package unnamed;

import android.view.View;

import com.belnevia.solrifen.plus.model.BoyaGuide;

public class GuideVideoClickListener implements View.OnClickListener {
    public final VideoGuideDelegate delegate;
    public final BoyaGuide.SectionListEntity.ElementListEntity element;

    public GuideVideoClickListener(VideoGuideDelegate guideVideoDelegate, BoyaGuide.SectionListEntity.ElementListEntity ele) {
        this.delegate=guideVideoDelegate;
        this.element=ele;
    }
@Override
public void onClick(View v) {
    // getTopActivity is read twice; when no activity is on top the click does nothing.
    if(AppActivityManager.getTopActivity()!=null)ActivityNavigator.openVideoPreview(AppActivityManager.getTopActivity(),element.getUrl());
}


}
