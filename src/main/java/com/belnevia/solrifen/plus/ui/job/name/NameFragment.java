/*
 * Lets the user type or pick a school or major name, depending on the type stored by newInstance.
 * onViewCreated reads that type to choose the title and hint, fills the current tenant and major
 * names from SystemManager, and attaches a text watcher and a save listener built with this
 * fragment. Results from the presenter arrive in showNames. That method refills the shared
 * mNameList and builds the adapter chain on the first call only, then just notifies on later
 * calls.
 */
package com.belnevia.solrifen.plus.ui.job.name;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Name;
import com.belnevia.solrifen.plus.ui.job.name.adapter.NameAdapter;
import com.belnevia.solrifen.plus.widget.ClearEditText;
import com.belnevia.solrifen.plus.widget.TitleBar;
import com.belnevia.solrifen.widget.recyclerview.wrapper.EmptyWrapper;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration;

import java.util.ArrayList;
import java.util.List;

import unnamed.NameFragmentItemClickListener;
import unnamed.NameFragmentSaveListener;
import unnamed.NameFragmentTextWatcher;
import unnamed.NamePresenter;

public class NameFragment extends MvpFragment implements NameContract.View {

    public static final String NAME = "name";
    public static final String TYPE = "type";
    public static final int TYPE_SCHOOL = 1;
    public static final int TYPE_MAJOR = 2;

    public TitleBar titleBar;

    public ClearEditText etName;

    public RecyclerView rvName;

    public int currentType = TYPE_SCHOOL;
    public ArrayList< Name > mNameList;
    public NameAdapter nameAdapter;
    public NamePresenter presenter;

    public Name currentTenantName;

    public Name currentMajorName;

    /**
     * Only the type goes into the arguments; onViewCreated reads it back, and a missing value
     * falls back to TYPE_SCHOOL.
     */
    public static NameFragment newInstance( int type ) {

        NameFragment nameFragment = new NameFragment();
        Bundle bundle = new Bundle(  );
        bundle.putInt( TYPE, type );
        nameFragment.setArguments(  bundle );
        return nameFragment;
    }

    @Override
    public void inject() {
        presenter = new NamePresenter( this );
        // The same presenter is kept in the typed field and in the base class's mBasePresenter.
        mBasePresenter = presenter;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_name_choose;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        mNameList = new ArrayList<>(  );

        // Both names are taken from SystemManager each time the view is created. They use the
        // tenant's name and the logged-in user's major.
        currentTenantName = new Name( SystemManager.getInstance().getTenantInfo().name );
        currentMajorName = new Name( SystemManager.getInstance().getLoginUserInfo().major );

        currentType = getArguments().getInt( TYPE, TYPE_SCHOOL );

        // Any type other than TYPE_SCHOOL, not only TYPE_MAJOR, gets the major title and hint.
        if ( currentType == TYPE_SCHOOL ) {
            titleBar.setTitleName( "选择学校" );
            etName.setHint( R.string.input_or_choose_school );
        } else {
            titleBar.setTitleName( "选择专业" );
            etName.setHint( R.string.input_or_choose_major );
        }

        etName.addTextChangedListener(new NameFragmentTextWatcher(this));

        titleBar.setRightActionClickListener(new NameFragmentSaveListener(this));
    }

    @Override
    public void showNames( List< Name > names ) {

        // The list is cleared and refilled rather than replaced, because the adapter holds this
        // same instance; a new list would never be shown.
        mNameList.clear();
        mNameList.addAll( names );
        // The first result builds the adapter, the EmptyWrapper with its empty layout, the layout
        // manager and the divider. Doing this only once keeps dividers from stacking on later
        // results.
        if ( nameAdapter == null ) {
            nameAdapter = new NameAdapter( mNameList);
            nameAdapter.setOnItemClickListener(new NameFragmentItemClickListener(this));
            EmptyWrapper emptyWrapper = new EmptyWrapper<>( nameAdapter);
            emptyWrapper.setEmptyView( R.layout.item_record_empty_name );
            rvName.setAdapter( emptyWrapper );
            rvName.setLayoutManager( new LinearLayoutManager( mActivity, LinearLayoutManager.VERTICAL, false ) );
            rvName.addItemDecoration( new HorizontalDividerItemDecoration.Builder( mActivity ).color( getResources().getColor( R.color.contact_divider ) ).sizeResId( R.dimen.contact_divider ).marginResId( R.dimen.contact_space, R.dimen.contact_space ).build() );
        } else {
            // Later results notify the adapter set on rvName, which is the EmptyWrapper, not
            // nameAdapter directly.
            rvName.getAdapter().notifyDataSetChanged();
        }
    }
}
