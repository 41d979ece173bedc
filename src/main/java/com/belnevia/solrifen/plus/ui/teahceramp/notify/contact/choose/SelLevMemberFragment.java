/*
 * Shows the members of one department in a list with a letter side bar and a select-all box, for
 * picking contacts. newInstance puts the college and department ids and names plus a from mode
 * into the arguments. onViewCreated reads them, builds the list, wires the listeners, then asks
 * the presenter to load the members of departID. getMembersSuccess fills the adapter, builds the
 * letter keys and sets the select-all box from ContactManager or ContactManager2, depending on
 * from. ContactEvent posts redraw only the changed row, and the select-all box reports to the
 * OnChooseActionListener given at creation.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.module.basis.util.ui.UIUtils;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.chooseSchool.SideBar;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.ContactEvent;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.choose.adapter.LevMemberAdapter;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.AmpContactData;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.widget.recycler.LabItemDecoration;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.ThreadMode;

import unnamed.CollegeClickListener2;
import unnamed.ContactManager;
import unnamed.ContactManager2;
import unnamed.LetterTouchListener;
import unnamed.SelLevMemberCheckListener;
import unnamed.SelLevMemberPresenter;
import org.greenrobot.eventbus.Subscribe;

public class SelLevMemberFragment extends MvpFragment implements SelLevMemberContract.View {
    /**
     * The listener goes into a field rather than the Bundle, and onViewClick null-checks it before
     * each use.
     */
    public static SelLevMemberFragment newInstance(String college_id, String college_name,
                                                 String department_id, String department_name, String from, OnChooseActionListener listenerparam) {

        SelLevMemberFragment fragment = new SelLevMemberFragment();
        fragment.setOnDepartClickListener(listenerparam);
        Bundle param = new Bundle();

        param.putString("department_name", department_name);
        param.putString("department_id", department_id);
        param.putString("college_name", college_name);
        param.putString("college_id", college_id);
        param.putString("from", from);

        fragment.setArguments(param);

        return fragment;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initViews();

        initListeners();

        initData();
    }

    private void initData() {
        path0.setText(collegeName);
        path1.setText(departName);

        presenter.loadMembersByDept(departID);
    }

    private void initListeners() {
        path0.setOnClickListener(new CollegeClickListener2(this));

        adapter.setonDptMemberCheckListener(new SelLevMemberCheckListener(this));

        //右侧字母触摸监听
        sideBar.setTextView(floatLetter);
        // The side bar shows the touched letter in floatLetter; LetterTouchListener is given this
        // fragment to act on letter changes.
        sideBar.setOnTouchingLetterChangedListener(new LetterTouchListener(this));

        recyclerView.setAdapter(adapter);
    }
    private void initViews() {
        // Without arguments all five fields keep their current values, which are null for a fresh
        // instance; from falls back to an empty string only when arguments exist.
        if (getArguments() != null)
        {
            collegeName = getArguments().getString("college_name");
            collegeID = getArguments().getString("college_id");
            departName = getArguments().getString("department_name");
            departID = getArguments().getString("department_id");
            _from = getArguments().getString("from", "");
        }

        //部门成员列表
        adapter = new LevMemberAdapter(_from);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        LabItemDecoration.Builder builder = new LabItemDecoration.Builder(getContext());
        // Divider and label sizes go through UIUtils.dip2px; the decoration is kept in
        // labItemDecoration so getMembersSuccess can hand it letter keys later.
        builder.setDefaultDivider(UIUtils.dip2px(0.5f), Color.parseColor("#F0F2F5"), UIUtils.dip2px(48f), 0);
        builder.setLabProperty(UIUtils.dip2px(30f), Color.parseColor("#F3F6F8"), UIUtils.dip2px(15f), 0, 14, Color.parseColor("#A5B0BF"), false);
        labItemDecoration = builder.build();
        recyclerView.addItemDecoration(labItemDecoration);
    }

    @Override
    public void inject() {
        // mBasePresenter holds the same presenter object for the base class.
        presenter = new SelLevMemberPresenter(this);
        mBasePresenter = presenter;
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_sel_lev_member;
    }

    @Override
    public boolean isNeedEventBus() {
        // Returning true marks this fragment for event delivery, which onContactEvent relies on.
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onContactEvent(ContactEvent event)
    {
        //统一监听通讯录数据发生变化的行为
        if (event.getActionType() != 1)
        {
            event.getActionType();
        }

        //找到是哪一个被选中了 刷新单个条目
        List<Contact> list = adapter.getData();
        // pos starts at list.size() as a not-found marker. Example: with three rows and a match at
        // index 1, pos becomes 1 and only row 1 is redrawn; with no match pos stays 3 and nothing
        // is refreshed.
        int pos = list.size();
        for (int index = 0; index < list.size(); index++)
        {
            // Only the first row whose user wid equals the event's wid is taken.
            if (list.get(index).getUserWid() == event.getContactWid())
            {
                pos = index;
                break;
            }
        }
        if (pos < list.size())
        {
            adapter.notifyItemChanged(pos);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden)
        {
            path0.setText(collegeName);
            path1.setText(departName);
            presenter.loadMembersByDept(departID);
        }
    }

    /**
     * Only stores the new college and department; the screen changes on the next
     * onHiddenChanged(false).
     */
    public void setProperty(String college_id, String college_name,
                         String department_id, String department_name) {

        this.collegeID = college_id;
        this.collegeName = college_name;
        this.departID = department_id;
        this.departName = department_name;
    }

    @Override
    public void getMembersSuccess(AmpContactData data) {
        // The list jumps to the top before the new data goes in.
        recyclerView.scrollToPosition(0);

        // A null data leaves the rows, keys and side bar as they were, but the select-all box
        // below is still recomputed.
        if (data != null)
        {
            List<Contact> list = data.getContacts();
            adapter.setDataList(list, false);
            // An empty or null list clears the keys and hides the side bar.
            if (list != null && !list.isEmpty()) {
                // keys maps the index of the first contact for each distinct first character to
                // that character. Example: first chars A, A, B, C give {0=A, 2=B, 3=C}. A
                // character seen again later in the list is not added again.
                Map<Integer, String> keys = new HashMap<>();
                for (int i = 0; i < list.size(); i++) {
                    Contact entity = list.get(i);
                    if (!keys.containsValue(entity.getFirstChar())) {
                        keys.put(i, entity.getFirstChar());
                    }
                    // Collection stops once 27 distinct characters are held.
                    if (keys.size() >= 27) {
                        break;
                    }
                }
                labItemDecoration.setKeys(keys);
                // The side bar receives the characters in the map's value order.
                sideBar.setSortTextSize(keys.values().toArray(new String[keys.size()]));        //字母导航栏数据源显示
                sideBar.setVisibility(View.VISIBLE);
            } else {
                labItemDecoration.setKeys(new HashMap<Integer, String>());
                sideBar.setVisibility(View.GONE);
            }
        }


        // 全选按钮的状态的设置
        switch (_from)
        {
            case "for_notice_build":  {
                if (ContactManager2.getInstance().isAllChecked(3, adapter.getData()))
                {
                    all.setChecked(true);
                }
                else
                {
                    all.setChecked(false);
                }
            }
            break;

            default:
            case "for_group_build":
                {
                if (ContactManager.getInstance().isAllContained(adapter.getData()))
                {
                    all.setChecked(true);
                }
                else
                {
                    all.setChecked(false);
                }

                break;
            }
        }
    }

    @Override
    public void getMembersError() {

    }

    public void onViewClick(View view) {
        switch (view.getId())
        {
            case R.id.et_search:
                if (departClickListener != null)
                    departClickListener.onSearchContactShow();

                break;


            // A CheckBox toggles itself before its click listener runs, so isChecked here is the
            // new state: checked hands all rows to onMembersAllChecked, unchecked hands them to
            // onMembersAllUnCheck.
            case R.id.id_sel_all_member:
                //全选事件，应全选数据列表
                if (all.isChecked())
                {
                    if (departClickListener != null)
                    {
                        departClickListener.onMembersAllChecked(adapter.getData());
                    }
                }
                else
                {
                    if (departClickListener != null)
                    {
                        departClickListener.onMembersAllUnCheck(adapter.getData());
                    }
                }

                // Every row is redrawn after either branch, even when no listener is set.
                adapter.notifyDataSetChanged();

                break;
        }
    }


    /**
     * Set from the arguments in initViews or by setProperty.
     */
    public String collegeID;
    public String collegeName;
    public String departID;
    public String departName;
    public String _from;

    /**
     * The view fields are filled by SelLevMemberFragment_ViewBinding and set back to null by its
     * unbind.
     */
    public RelativeLayout etSearch;
    public TextView path0;
    public TextView path1;
    public RecyclerView recyclerView;
    public CheckBox all;
    public SideBar sideBar;
    public TextView floatLetter;

    public LabItemDecoration labItemDecoration;

    public LevMemberAdapter adapter;

    public SelLevMemberPresenter presenter;
    /**
     * Set only through newInstance, so it may be null.
     */
    public OnChooseActionListener departClickListener;

    private void setOnDepartClickListener(OnChooseActionListener departClickListener)
    {
        this.departClickListener = departClickListener;
    }

}
