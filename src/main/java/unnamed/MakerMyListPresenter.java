/*
 * Presenter that issues maker-list requests through the inherited makeRequest, pairing each API
 * call with an observer built around this presenter.
 */
package unnamed;

import com.belnevia.solrifen.plus.ui.todaytao.makermylist.my.MakerMyListContract;

public class MakerMyListPresenter extends BasePresenter2<MakerMyListContract.View>
        implements MakerMyListContract.Presenter {

    public MakerMyListPresenter(MakerMyListContract.View mBaseView) {
        this.mBaseView = mBaseView;
    }

    @Override
    public void getMakerMyList(int start) {
        // Pages have a fixed size of 10, starting at the given offset.
        makeRequest(
                mBaseMakerApi.getMakerMyList(start, 10),
                new MakerMyListObserver(this)
        );
    }

    @Override
    public void delMaker(String id){
        // The id is also handed to DelMakerCallback, so the callback has it together with the
        // response.
        makeRequest(
                mBaseMakerApi.delMakerProduct(id),
                new DelMakerCallback(this, id)
        );
    }

}
