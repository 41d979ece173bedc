/*
 * Joins the ToastMessageView base with InnerInfoContract.View and adds no members of its own.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.innerinfo.InnerInfoContract;

public abstract class InnerInfoPageView extends ToastMessageView implements InnerInfoContract.View {
}
