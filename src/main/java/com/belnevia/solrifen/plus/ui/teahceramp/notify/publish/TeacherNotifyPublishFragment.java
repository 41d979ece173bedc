/*
 * Lets a teacher compose a notice (text, up to five attachments and a set of contacts and groups)
 * and send it. The receiver selection lives in the shared ContactManager2 singleton: onViewClicked
 * seeds the picker from it, and onResume turns it into a short summary. Drafts are kept per user
 * under the user id plus "notice_draft" through SharedPrefsHelper. Publishing checks the network,
 * the text and the receivers, then either uploads attachments on a background task or calls
 * sendInfo directly, which builds the request map for the presenter. The presenter answers through
 * onPublishSuccess or onPublishError, and upload failures arrive as an event that opens a retry
 * dialog.
 */
package com.belnevia.solrifen.plus.ui.teahceramp.notify.publish;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.module.basis.system.manager.thread.ThreadManager;
import com.module.basis.ui.message.MessageManager;
import com.module.basis.util.net.NetWorkUtil;
import com.module.basis.util.ui.UIUtils;
import com.sensorsdata.analytics.android.runtime.FragmentAspectj;
import com.sensorsdata.analytics.android.runtime.ViewOnClickListenerAspectj;
import com.solrifen.pluginimpl.UploadFileImpl;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.manager.SystemManager;
import com.belnevia.solrifen.plus.base.MvpFragment;
import com.belnevia.solrifen.plus.model.Group;
import com.belnevia.solrifen.plus.model.NoticePublishCache;
import com.belnevia.solrifen.plus.model.NotifyEvent;
import com.belnevia.solrifen.plus.model.SendInformData;
import com.belnevia.solrifen.plus.ui.common.ContainerActivity;
import com.belnevia.solrifen.plus.ui.teahceramp.EditTextWithScrollView;
import com.belnevia.solrifen.plus.ui.teahceramp.notify.contact.publish.AcceptMainFragment;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Contact;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.FilesParam;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.InformAttachmentBean;
import com.belnevia.solrifen.plus.ui.teahceramp.work.model.Receiver;
import com.belnevia.solrifen.user.bean.event.NotifySendEvent;
import com.belnevia.solrifen.user.bean.event.UploadFailedEvent;
import com.belnevia.solrifen.user.widget.DialogUtils;
import com.belnevia.solrifen.widget.NestLinearLayout;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.aspectj.lang.JoinPoint;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.ThreadMode;

import unnamed.AlbumSheetListener;
import unnamed.ApmToast;
import unnamed.AspectFactory;
import unnamed.AttachmentDeleteListener;
import unnamed.CameraSheetItemListener;
import unnamed.ContactManager2;
import unnamed.ContentWordCountWatcher;
import unnamed.FileUploadClickListener;
import unnamed.ListUtils;
import unnamed.PublishCancelClickListener;
import unnamed.SaveDraftClickListener;
import unnamed.SharedPrefsHelper;
import org.greenrobot.eventbus.Subscribe;
import unnamed.TeacherNotifyPhotoClickListener;
import unnamed.TeacherNotifyUploadTask;
import unnamed.TeacherPublishClickListener;
import unnamed.ToastUtil;
import unnamed.PublishNotificationPresenter;

/**
 * 教师工作台通知发送
 */

public class TeacherNotifyPublishFragment extends MvpFragment implements PublishNotificationContract.View {

    /**
     * Created in inject and also stored as the base presenter; sendInfo hands it the finished
     * request map.
     */
    public PublishNotificationPresenter presenter;

    /**
     * Upper limit on attachments, checked before the chooser sheet is opened.
     */
    public static final int MAX_NUM = 5;
    public static final int MIN_NUM = 1;
    /**
     * Join-point descriptors built once in the static initializer; onResume and onViewClicked pass
     * them to the tracking aspects.
     */
    public static JoinPoint.StaticPart onResumeStaticPart;
    public static JoinPoint.StaticPart onViewClickedStaticPart;
    public EditTextWithScrollView etContent;
    public TextView tvWordsCount;
    public NestLinearLayout taoNestLinear;
    public TextView attachmentNum;
    public LinearLayout linearAttachment;
    public RecyclerView recyclerList;
    public ImageView imgArrowRightGrey;
    public ScrollView taoScrollview;
    public TextView tv_count;
    public TextView selUnAuthTip;
    public AttachmentAdapter adapter;
    /**
     * The same list instance is given to AttachmentAdapter, so any change to it must be followed
     * by an adapter notify call for the list view to update.
     */
    public List<FilesParam> fileList = new ArrayList<>();
    public List<UploadFileImpl.UploadFileResult> uploadFileResults;
    /**
     * Cleared when a notice is sent successfully.
     */
    public List<UploadFileImpl.UploadFileResult> successFiles = new ArrayList<>();

    //照片的文件大小转换 成KB M
    public static String FormentFileSize(long fileS) {
        DecimalFormat df = new DecimalFormat("#.00");
        String fileSizeString = "";
        if (fileS < 1024) {
            fileSizeString = fileS + "B";
        } else if (fileS < 1048576) {
            fileSizeString = df.format((double) fileS / 1024) + "K";
        } else if (fileS < 1073741824) {
            fileSizeString = df.format((double) fileS / 1048576) + "M";
        } else {
            fileSizeString = df.format((double) fileS / 1073741824) + "G";
        }
        return fileSizeString;
    }

    public static TeacherNotifyPublishFragment newInstance() {
        return new TeacherNotifyPublishFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_teacher_notify_publish;
    }

    /**
     * The host activity must be a ContainerActivity; with any other host this cast throws.
     */
    @Override
    public void inject() {
        ((ContainerActivity) getActivity()).fixStatusBar();
        presenter = new PublishNotificationPresenter(this);
        mBasePresenter = presenter;
    }

    /**
     * Opts into the event bus; onUploadFailedEvent is a subscriber and only gets events while the
     * fragment is registered.
     */
    @Override
    public boolean isNeedEventBus() {
        return true;
    }

    /**
     * Runs the click handler inside a join point; the finally block reports the click to the
     * tracking aspect even when the handler throws.
     */
    public void onViewClicked(View view) {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onViewClickedStaticPart, this, this, view);
            try {
                switch (view.getId()) {
                    case R.id.id_bar_back:
                        // onBackPressed returns true when it has shown the keep-draft dialog, and
                        // in that case the activity must stay open.
                        if (!onBackPressed()) {
                            getActivity().finish();
                        }
                        break;
                    case R.id.id_bar_right_text:
                        hideKeyboard();
                        publish();
                        break;
                    case R.id.linear_attachment:
                        // With 5 files already attached the sheet is not shown, and a toast
                        // reports the limit instead.
                        if (fileList.size() < MAX_NUM) {
                            initChooseSheetDialog();
                            break;
                        }
                        ToastUtil.show(UIUtils.getContext(), "最多选择5个附件");
                        break;
                    case R.id.ll_add_recivicer:
                        // Resets the picker and seeds it with the current selection, so the
                        // receiver screen opens with the receivers already chosen.
                        ContactManager2.getInstance().resetPicker();
                        ContactManager2.getInstance().initPickerContacts(ContactManager2.getInstance().getContact(1).values());
                        ContactManager2.getInstance().initPickerGroups(ContactManager2.getInstance().getGroup(1).values());
                        startActivity(ContainerActivity.getIntent(getContext(), AcceptMainFragment.class));
                        break;
                    default:
                        break;
                }
            } finally {
                ViewOnClickListenerAspectj.aspectOf().onButterknifeClickAOP(joinPoint);
            }
        } catch (Throwable throwable) {
            // Rethrows checked throwables unchanged without wrapping them.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // initView must run first, because initData fills fileList and then notifies the adapter
        // that initView creates.
        initView();
        initData();
    }

    private void initView() {
        adapter = new AttachmentAdapter(getActivity(), fileList, new AttachmentDeleteListener(this));
        recyclerList.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerList.setAdapter(adapter);
        etContent.addTextChangedListener(new ContentWordCountWatcher(this));
    }

    /**
     * A draft is restored only when there is no receiver selection in the shared manager. When a
     * selection already exists, the stored draft is overwritten with an empty cache.
     */
    private void initData() {
        String key_draft = SystemManager.getInstance().getUserId() + "notice_draft";
        if (ContactManager2.getInstance().isSelectionEmpty()) {
            Object object = SharedPrefsHelper.getSerializableObject(key_draft);
            // Only a non-empty NoticePublishCache is applied, and each part (text, files,
            // contacts, groups) is restored only if it is present.
            if (null != object && object instanceof NoticePublishCache) {
                NoticePublishCache cache = (NoticePublishCache) object;
                if (!cache.isEmpty()) {
                    if (!TextUtils.isEmpty(cache.content)) {
                        etContent.setText(cache.content);
                    }
                    if (null != cache.fileList && !cache.fileList.isEmpty()) {
                        fileList.addAll(cache.fileList);
                        adapter.notifyDataSetChanged();
                    }
                    if (null != cache.contactList && !cache.contactList.isEmpty()) {
                        ContactManager2.getInstance().restoreContacts(cache.contactList);
                    }
                    if (null != cache.groupList && !cache.groupList.isEmpty()) {
                        ContactManager2.getInstance().restoreGroups(cache.groupList);
                    }
                }
            }
        } else {
            SharedPrefsHelper.putSerializableObject(key_draft, new NoticePublishCache());
        }

    }

    /**
     * 上传附件
     */
    public final void upLoadFiles(List<String> list) {
        if (!NetWorkUtil.isNetWorkAvailable()) {
            ToastUtil.show(getActivity(), UIUtils.getString(R.string.network_is_unavailable));
            return;
        }
        MessageManager.showProgressDialog("正在上传附件");
        ThreadManager.getLongPool().execute(new TeacherNotifyUploadTask(this, list));
    }

    /**
     * 获取文件大小
     */
    public static long getFileSizes(File f) throws Exception {
        long size = 0;
        if (f.exists()) {
            FileInputStream fis = null;
            fis = new FileInputStream(f);
            size = fis.available();
            fis.close();
        } else {
            System.out.println("文件夹不存在");
            throw new FileNotFoundException(f.getPath());
        }

        return size;
    }

    /**
     * 获取文件参数
     */
    public final FilesParam getFileParams(String path) {
        File file = new File(path);
        String type = file.getName().substring(file.getName().lastIndexOf(".") + 1, file.getName().length()).toLowerCase();
        //图片可选，word xil pdf txt其他，图片通知。pdf通知。其他通知
        if (type.equals("jpg") || type.equals("gif") || type.equals("png") || type.equals("jpeg") || type.equals("bmp")) {
            try {
                String fileSize = FormentFileSize(getFileSizes(file));
                return new FilesParam(fileSize, getFileSizes(file), path, file.getName(), "IMG");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else if (type.equals("doc") || type.equals("docx")) {
            try {
                String fileSize = FormentFileSize(getFileSizes(file));
                return new FilesParam(fileSize, getFileSizes(file), path, file.getName(), "DOC");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else if (type.equals("xls") || type.equals("xlsx")) {
            try {
                String fileSize = FormentFileSize(getFileSizes(file));
                return new FilesParam(fileSize, getFileSizes(file), path, file.getName(), "XLS");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else if (type.equals("pdf")) {
            try {
                String fileSize = FormentFileSize(getFileSizes(file));
                return new FilesParam(fileSize, getFileSizes(file), path, file.getName(), "PDF");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else if (type.equals("txt")) {
            try {
                String fileSize = FormentFileSize(getFileSizes(file));
                return new FilesParam(fileSize, getFileSizes(file), path, file.getName(), "TXT");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            try {
                String fileSize = FormentFileSize(getFileSizes(file));
                return new FilesParam(fileSize, getFileSizes(file), path, file.getName(), "OTHER");
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }

        }
    }

    /**
     * Offers three ways to add an attachment: camera, photo album and file browser. Each is
     * handled by its own listener bound to this fragment.
     */
    private void initChooseSheetDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(mActivity);
        dialog.builder();
        dialog.setTitle("选择");
        dialog.addSheetItem("拍摄", ActionSheetDialog.SheetItemColor.Blue,
                new CameraSheetItemListener(this));
        dialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue,
                new TeacherNotifyPhotoClickListener(this));
        dialog.addSheetItem("从文件夹中选择", ActionSheetDialog.SheetItemColor.Blue,
                new AlbumSheetListener(this));
        dialog.show();
    }

    @Override
    public void onResume() {
        try {
            JoinPoint joinPoint = AspectFactory.makeJoinPoint(onResumeStaticPart, this, this);
            try {
                super.onResume();
                // Runs on every resume, so the receiver summary reflects any change made while the
                // picker screen was open.
                updateChooseInfo();
            } finally {
                FragmentAspectj.aspectOf().onResumeMethod(joinPoint);
            }
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    /**
     * Takes a snapshot of the text, files and selected receivers. If anything is present it asks
     * whether to keep the draft and returns true to consume the back action; the two listeners
     * receive the draft key and the snapshot. An empty snapshot falls back to the default back
     * handling.
     */
    @Override
    public boolean onBackPressed() {
        NoticePublishCache cache = new NoticePublishCache();
        cache.content = etContent.getText().toString();
        cache.fileList = new CopyOnWriteArrayList<FilesParam>(fileList);
        cache.contactList = new CopyOnWriteArrayList<>(ContactManager2.getInstance().getContact(1).values());
        cache.groupList = new CopyOnWriteArrayList<>(ContactManager2.getInstance().getGroup(1).values());
        final String key_draft = SystemManager.getInstance().getUserId() + "notice_draft";
        if (!cache.isEmpty()) {
            DialogUtils.showBlueConfirmDialog(getActivity(), "保留此次编辑？", "不保留",
                    "保留", new PublishCancelClickListener(this, key_draft), new SaveDraftClickListener(this, key_draft, cache)).show();
            return true;
        }
        return super.onBackPressed();
    }

    @Override
    public boolean isNeedFixStatusBar() {
        return true;
    }

    /**
     * The checks run in a fixed order: network, then trimmed text, then receiver selection. The
     * first one that fails shows a toast and stops. With attachments, the valid local paths go to
     * upLoadFiles; without them, sendInfo runs with null.
     */
    private void publish() {
        if (!NetWorkUtil.isNetWorkAvailable()) {
            ToastUtil.show(getActivity(), UIUtils.getString(R.string.network_is_unavailable));
            return;
        }
        final String content = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            ToastUtil.show(UIUtils.getContext(), "通知内容不能为空");
            return;
        }
        if (ContactManager2.getInstance().isSelectionEmpty()) {
            ToastUtil.show(UIUtils.getContext(), "请选择接收人");
            return;
        }
        List<String> filePaths = new ArrayList<>();
        if (fileList.size() > 0) {
            for (FilesParam param : fileList) {
                if (null != param && !TextUtils.isEmpty(param.getFilePath())) {
                    filePaths.add(param.getFilePath());
                }
            }
            upLoadFiles(filePaths);
        } else {
            sendInfo(null);
        }
    }

    /**
     * 发送通知
     */
    public final void sendInfo(List<UploadFileImpl.UploadFileResult> results) {
        if (!NetWorkUtil.isNetWorkAvailable()) {
            ToastUtil.show(getActivity(), UIUtils.getString(R.string.network_is_unavailable));
            return;
        }
        MessageManager.showProgressDialog("正在发送通知");
        List<Receiver> receivers = new ArrayList<>();
        if (!ContactManager2.getInstance().getContact(1).isEmpty()) {
            for (Contact contact : ContactManager2.getInstance().getContact(1).values()) {
                Receiver receiver = new Receiver();
                receiver.setReceiverId(String.valueOf(contact.getUserWid()));
                receiver.setReceiverType("0");
                receivers.add(receiver);
            }
        }
        if (!ContactManager2.getInstance().getGroup(1).isEmpty()) {
            for (Group group : ContactManager2.getInstance().getGroup(1).values()) {
                Receiver receiver = new Receiver();
                receiver.setReceiverId(String.valueOf(group.getGroupId()));
                receiver.setReceiverType("1");
                receivers.add(receiver);
            }
        }

        Map<String, Object> params = new HashMap<>();
        params.put("content", etContent.getText().toString());
        params.put("receivers", receivers);
        // Each upload result is matched to attached files by local path, and one attachment entry
        // is made for each match. A result with no matching path adds nothing. The entry carries
        // the remote path joined to a fixed host, the file name, its lower-case extension and the
        // formatted size.
        if (!ListUtils.isEmpty(results)) {
            List<InformAttachmentBean> informAttachmentBeans = new ArrayList<>(results.size());
            for (int i = 0; i < results.size(); i++) {
                for (int j = 0; j < fileList.size(); j++) {
                    FilesParam param = fileList.get(j);
                    if (TextUtils.equals(param.getFilePath(), results.get(i).getLocalPath())) {
                        InformAttachmentBean informAttachmentBean = new InformAttachmentBean("http://files.campus.example" + results.get(i).remotePath, param.getFileName(), param.getFileName().substring(param.getFileName().lastIndexOf(".") + 1).toLowerCase(), param.getFileSizeStr());
                        informAttachmentBeans.add(informAttachmentBean);
                    }
                }
            }
            params.put("attachments", informAttachmentBeans);
        }
        presenter.sendInform(params);
    }

    @Override
    public void onPublishError() {
        MessageManager.closeProgressDialog();
    }

    /**
     * Clears the saved draft, notifies listeners with NotifyEvent(0), then builds a receiver
     * summary of up to 10 contact names. Groups are named, up to 4 of them, only when no contacts
     * are selected. For example, 2 contacts and 3 groups give "A、B", while 0 contacts and 3 groups
     * give "G1、G2、G3".
     */
    @Override
    public void onPublishSuccess(SendInformData sendInformData) {
        successFiles.clear();
        MessageManager.closeProgressDialog();
        //发送通知成功，清空草稿
        SharedPrefsHelper.putSerializableObject(SystemManager.getInstance().getUserId() + "notice_draft", new NoticePublishCache());
        EventBus.getDefault().post(new NotifyEvent(0));

        StringBuffer members = new StringBuffer();
        if (!ContactManager2.getInstance().isSelectionEmpty()) {
            List<Contact> contacts = ContactManager2.getInstance().toContactList(ContactManager2.getInstance().getContact(1).values());
            int contactMembers = contacts.size() > 10 ? 10 : contacts.size();
            List<Group> groups = ContactManager2.getInstance().toGroupList(ContactManager2.getInstance().getGroup(1).values());
            if (contactMembers == 0) {
                contactMembers = groups.size() > 4 ? 4 : groups.size();
            }

            for (Contact contact : contacts) {
                if (contactMembers > 0) {
                    contactMembers--;
                    members.append(contact.getUserName());
                }
                // Because the separator is only added while the counter is above zero, there is no
                // trailing "、" after the last name.
                if (contactMembers != 0) {
                    members.append("、");
                }
            }
            for (Group group : groups) {
                if (contactMembers > 0) {
                    contactMembers--;
                    members.append(group.getGroupName());
                }
                if (contactMembers != 0) {
                    members.append("、");
                }

            }
        }
        // The group-creation flag is true only when the response is non-null and
        // getCanCreateGroup() is 1. This event is built before the selection is cleared, so it
        // reads the receivers that were just sent.
        EventBus.getDefault().post(new NotifySendEvent(null != sendInformData && sendInformData.getCanCreateGroup() == 1, members.toString()
                , ContactManager2.getInstance().getContact(1).values()
                , ContactManager2.getInstance().getGroup(1).values()));
        ContactManager2.getInstance().clear();

        getActivity().finish();

    }

    /**
     * The message includes the number of failed files. Retrying hands those files to
     * FileUploadClickListener, and giving up goes to TeacherPublishClickListener.
     */
    private void showReUploadDialog(List<UploadFileImpl.UploadFileResult> failedFiles) {
        DialogUtils.showDoubleButtonMessage(getActivity(), "您有" + failedFiles.size() + "个文件上传失败，是否重新上传？", null, "重新上传",
                new FileUploadClickListener(this, failedFiles), Color.parseColor("#1C6EF7"),
                "放弃", new TeacherPublishClickListener(this), Color.parseColor("#030303"));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onUploadFailedEvent(UploadFailedEvent event) {
        showReUploadDialog(event.getFailedFiles());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the shared selection means the next time this screen opens, initData finds it
        // empty and restores the saved draft.
        ContactManager2.getInstance().clear();
    }

    @Override
    public void buildGroupSuccess(Object data) {
        hideKeyboard();
        // The success toast is delayed by 200 ms and the activity then finishes.
        ApmToast.showToastDelayed(getString(R.string.str_build_success), 200L);
        getActivity().finish();
    }

    @Override
    public void buildGroupError() {

    }

    /**
     * Builds a summary such as "3个人,2个群组" from the counts of selected contacts and groups, leaving
     * it empty when nothing is selected. It also shows the unauthenticated-receiver tip only when
     * the selected contacts include such a contact.
     */
    private void updateChooseInfo() {
        StringBuffer sb = new StringBuffer("");
        if (!ContactManager2.getInstance().getContact(1).isEmpty()) {
            sb.append(ContactManager2.getInstance().getContact(1).size()).append("个人");
            if (!ContactManager2.getInstance().getGroup(1).isEmpty()) {
                sb.append(",").append(ContactManager2.getInstance().getGroup(1).size()).append("个群组");
            }
        } else {
            if (!ContactManager2.getInstance().getGroup(1).isEmpty()) {
                sb.append(ContactManager2.getInstance().getGroup(1).size()).append("个群组");
            }
        }
        tv_count.setText(sb);
        if (ContactManager2.getInstance().hasUnauthContact(ContactManager2.getInstance().getContact(1).values())) {
            selUnAuthTip.setVisibility(View.VISIBLE);
        } else {
            selUnAuthTip.setVisibility(View.GONE);
        }
    }

    static {
        preClinit();
    }

    public static void preClinit() {
        AspectFactory factory = new AspectFactory("TeacherNotifyPublishFragment.java", TeacherNotifyPublishFragment.class);
        onResumeStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onResume", "com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment", "", "", "", "void"), 177);
        onViewClickedStaticPart = factory.makeStaticPart("method-execution", factory.makeMethodSignature("1", "onViewClicked", "com.belnevia.solrifen.plus.ui.teahceramp.notify.publish.TeacherNotifyPublishFragment", "android.view.View", "view", "", "void"), 811);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
