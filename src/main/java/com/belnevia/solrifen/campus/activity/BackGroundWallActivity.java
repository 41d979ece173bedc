/*
 * Lets the user edit an ordered list of background-wall image URLs in a drag-enabled grid, capped
 * at max_num images. getIntentData seeds imgList from the launching intent and appends an
 * empty-string entry that stands for the add cell. Clicks on that entry open chooseSheetDialog,
 * and clicks on real images open replaceSheetDialog. Camera and album picks flow through
 * PageHelper into operationImage and deletions go through delImage; both push the whole list back
 * to the adapter and refresh the hint text. currentPosition is written by onItemClick and is the
 * shared index that the replace and delete paths act on.
 */
package com.belnevia.solrifen.campus.activity;

import android.Manifest;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.pickerview.actionsheet.ActionSheetDialog;
import com.belnevia.widget.utils.permission.PermissionHelper;
import com.belnevia.solrifen.R;
import com.belnevia.solrifen.campus.activity.adatper.BackGroundWallAdapter;
import com.belnevia.solrifen.campus.config.PageHelper;
import com.belnevia.solrifen.campus.mvp.base.BaseCommActivity;
import com.belnevia.solrifen.campus.mvp.model.net.CpdailyProtocol;
import com.belnevia.solrifen.campus.mvp.presenter.app.BackGroundWallPresenter;
import com.belnevia.solrifen.campus.mvp.view.app.IBackGroundWallView;
import com.belnevia.solrifen.widget.draggridview.view.DragGridView;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialogBuilder;

/**
 * 编辑背景墙的Activity
 */
public class BackGroundWallActivity extends BaseCommActivity<BackGroundWallPresenter> implements IBackGroundWallView, View.OnClickListener, AdapterView.OnItemClickListener {

    /**
     * 传递过来的背景墙
     */
    public static final String CURRENT_URL = "current_url";

    /**
     * 修改过的url
     */
    public static final String MODIFY_URL = "modify_url";

    /**
     * 请求代码
     */
    public static final int REQUEST_CODE = 10000;

    /**
     * mInstance 获取实例
     */
    public static BackGroundWallActivity mInstance;

    /**
     * 左侧返回按钮
     */
    public ImageView backBtn;

    /**
     * 标题
     */
    public TextView appTitle;

    /**
     * 保存图片按钮
     */
    public Button saveImage;

    /**
     * 图片操作提示文字
     */
    public TextView appGridViewTxt;

    /**
     * 图片的GridView
     */
    public DragGridView imageGridView;

    /**
     * 图片GridViewAdapter
     */
    public BackGroundWallAdapter backGroundWallAdapter;

    /**
     * 添加图片的Dialog
     */
    public ActionSheetDialog chooseSheetDialog;

    /**
     * 替换图片的Dialog
     */
    public ActionSheetDialog replaceSheetDialog;

    /**
     * 退出编辑提示的Dialog
     */
    public AlertDialogBuilder alertDialog;

    /**
     * 图片的列表
     */
    public List<String> imgList = new ArrayList<String>();

    /** 最多上传图片的数量 */
    public final int max_num = 6;

    /** 显示图片的最小数量 */
    public final int min_num = 1;

    public CpdailyProtocol cpdailyProtocol;

    /**
     * 在背景墙界面上点击的位置
     */
    public int currentPosition;

    /**
     * 加载之前的Intent数据
     */
    private void getIntentData() {
        // Called from initView after the adapter is attached but before setListInfo, so the list
        // the adapter first receives already holds the incoming URLs plus the placeholder.
        Intent intent = getIntent();
        if (intent != null) {
            ArrayList<String> currentUrl = intent.getStringArrayListExtra(CURRENT_URL);
            // A missing intent, a missing extra or an empty extra leaves imgList empty, so the
            // screen starts with only the add cell.
            if (currentUrl != null && currentUrl.size() > 0) {
                imgList.addAll(currentUrl);
            }
        }

        // The empty string is the add-cell placeholder and is appended last while the list holds
        // at most max_num entries. For example, 6 incoming URLs give a list of 7 with the
        // placeholder last, while 7 incoming URLs get no placeholder.
        if (imgList.size() <= max_num) {
            imgList.add("");
        }
    }

    /**
     * 初始化控件
     */
    @Override
    public void initView() {

        backBtn = (ImageView) findViewById(R.id.left_button_back);
        appTitle = (TextView) findViewById(R.id.loginTitle);
        backBtn.setOnClickListener(this);
        appTitle.setText("编辑背景墙");
        saveImage = (Button) findViewById(R.id.save_image);
        saveImage.setOnClickListener(this);

        appGridViewTxt = (TextView) findViewById(R.id.appGridViewTxt);

        imageGridView = (DragGridView) findViewById(R.id.imageGridView);

        // The adapter is built before imgList is filled and only receives data through
        // setListInfo.
        backGroundWallAdapter = new BackGroundWallAdapter(this);
        imageGridView.setAdapter(backGroundWallAdapter);

        imageGridView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                // Long-pressing the last cell, normally the placeholder, starts no drag. With
                // max_num + 1 entries (six images plus the placeholder) setAllCanDrag gets true,
                // otherwise false. Returning true consumes the long press, so no item click
                // follows it.
                if (position != (imgList.size() - 1)) {

                    // 编辑模式生效
                    if (imgList.size() == (max_num + 1)) {
                        imageGridView.setAllCanDrag(true);
                    } else {
                        imageGridView.setAllCanDrag(false);
                    }
                    imageGridView.startDrag(position);
                }
                return true;
            }
        });
        imageGridView.setOnItemClickListener(this);

        getIntentData();

        // First push of data to the adapter. A size of 1 means only the placeholder is present, so
        // the hint points to the camera button; larger lists get the replace-and-drag hint.
        backGroundWallAdapter.setListInfo(imgList);
        if (imgList.size() == 1) {
            appGridViewTxt.setText("点相机按钮上传图片");
        } else if (imgList.size() > 1) {
            appGridViewTxt.setText("点图可替换，拖拽图更改顺序");
        }

        // Both action sheets are built once here and reused for every later click.
        initChooseSheetDialog();
        initReplaceSheetDialog();

        cpdailyProtocol = new CpdailyProtocol();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the static reference so it no longer points at the destroyed activity.
        mInstance = null;
    }

    /**
     * 初始化添加图片的Dialog
     */
    private void initChooseSheetDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        // builder() is called before the dialog is configured, and setSheetItems is called only
        // after every addSheetItem.
        dialog.builder();
        chooseSheetDialog = dialog;
        chooseSheetDialog.setTitle("上传图片");
        chooseSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {

                // The camera picker is opened only from the granted callback.
                PermissionHelper.requestPermissions(new PermissionHelper.OnPermissionGrantedListener() {
                                                        @Override
                                                        public void onPermissionGranted() {
                                                            // Capacity 1 because the camera yields one photo.
                                                            // resultList is handed to PageHelper together with
                                                            // the callback, and operationImage ignores it if it
                                                            // is still empty.
                                                            final List<String> resultList = new ArrayList<String>(1);
                                                            PageHelper.openCamera(resultList, new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    operationImage(resultList, false);
                                                                }
                                                            });
                                                        }
                                                    },
                        new PermissionHelper.OnPermissionDeniedListener() {
                            @Override
                            public void onPermissionDenied() {

                            }
                        }, true, "相机", new String[]{Manifest.permission_group.CAMERA});

            }
        });
        chooseSheetDialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {

                PermissionHelper.requestPermissions(new PermissionHelper.OnPermissionGrantedListener() {
                                                        @Override
                                                        public void onPermissionGranted() {
                                                            // imgList counts the placeholder, so this gives the
                                                            // free slots. For example, 3 images plus the
                                                            // placeholder give 6 - (4 - 1) = 3 selectable
                                                            // photos.
                                                            int selectNum = max_num - (imgList.size() - 1);
                                                            final List<String> resultList = new ArrayList<String>(selectNum);
                                                            PageHelper.openPhoto(selectNum, resultList, new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // false makes operationImage insert the picks before
                                                                    // the placeholder.
                                                                    operationImage(resultList, false);
                                                                }
                                                            });
                                                        }

                                                    }, new PermissionHelper.OnPermissionDeniedListener() {
                            @Override
                            public void onPermissionDenied() {

                            }
                        }, true, "相册访问", new String[]{Manifest.permission_group.STORAGE});
            }
        });
        chooseSheetDialog.setSheetItems();
    }

    /**
     * 初始化替换图片的Dialog
     */
    private void initReplaceSheetDialog() {
        ActionSheetDialog dialog = new ActionSheetDialog(this);
        dialog.builder();
        replaceSheetDialog = dialog;
        replaceSheetDialog.setTitle("替换或者删除图片");
        replaceSheetDialog.addSheetItem("拍照", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {

                PermissionHelper.requestPermissions(new PermissionHelper.OnPermissionGrantedListener() {
                                                        @Override
                                                        public void onPermissionGranted() {

                                                            final List<String> resultList = new ArrayList<String>(1);
                                                            PageHelper.openCamera(resultList, new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    // true makes operationImage overwrite the entry at
                                                                    // currentPosition.
                                                                    operationImage(resultList, true);
                                                                }
                                                            });

                                                        }
                                                    },
                        new PermissionHelper.OnPermissionDeniedListener() {
                            @Override
                            public void onPermissionDenied() {

                            }
                        }, true, "相机", new String[]{Manifest.permission_group.CAMERA});

            }
        });
        replaceSheetDialog.addSheetItem("从相册选择", ActionSheetDialog.SheetItemColor.Blue, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                PermissionHelper.requestPermissions(new PermissionHelper.OnPermissionGrantedListener() {
                                                        @Override
                                                        public void onPermissionGranted() {
                                                            final List<String> resultList = new ArrayList<String>(1);
                                                            // Replacement asks the album for exactly one photo,
                                                            // so operationImage takes its single-item replace
                                                            // branch.
                                                            PageHelper.openPhoto(1, resultList, new Runnable() {
                                                                @Override
                                                                public void run() {
                                                                    operationImage(resultList, true);
                                                                }
                                                            });

                                                        }
                                                    },

                        new PermissionHelper.OnPermissionDeniedListener() {
                            @Override
                            public void onPermissionDenied() {

                            }
                        }, true, "相册访问", new String[]{Manifest.permission_group.STORAGE});
            }
        });
        // Delete appears only in the replace sheet. onItemClick opens that sheet only for
        // non-empty entries, so currentPosition names a real image and the placeholder is never
        // removed here.
        replaceSheetDialog.addSheetItem("删除", ActionSheetDialog.SheetItemColor.Red, new ActionSheetDialog.OnSheetItemClickListener() {
            @Override
            public void onClick(int which) {
                delImage();
            }
        });
        replaceSheetDialog.setSheetItems();
    }

    /**
     * 删除图片
     */
    private void delImage() {
        // Removes by index, then pushes the full list to the adapter again and recomputes the hint
        // as in initView.
        imgList.remove(currentPosition);
        backGroundWallAdapter.setListInfo(imgList);

        if (imgList.size() == 1) {
            appGridViewTxt.setText("点相机按钮上传图片");
        } else if (imgList.size() > 1) {
            appGridViewTxt.setText("点图可替换，拖拽图更改顺序");
        }
        Toast.makeText(this, "删除成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * 添加或替换图片
     *
     * @param isReplace 是否是替换
     */
    private void operationImage(List<String> imgArray, boolean isReplace) {
        // Nothing changes when the picker produced null or no paths, for example after a cancelled
        // pick.
        if (imgArray == null || imgArray.size() <= 0) {
            return;
        }

        // With a single result, replace removes the entry at currentPosition and inserts the new
        // path at the same index, which keeps the order. Add inserts before the last entry so the
        // placeholder stays last; for example, [a, b, ""] plus c gives [a, b, c, ""].
        if (imgArray.size() == 1) {
            if (isReplace) {
                imgList.remove(currentPosition);
                imgList.add(currentPosition, imgArray.get(0));
            } else {
                imgList.add(imgList.size() - 1, imgArray.get(0));
            }
        } else if (imgArray.size() > 1) {
            // Several results are inserted before the last entry whatever isReplace says. The
            // replace sheet only ever asks for one photo, so this branch is reached from the add
            // path.
            imgList.addAll(imgList.size() - 1, imgArray);
        }

        // Same refresh as delImage: the adapter gets the whole list and the hint is chosen by
        // size.
        backGroundWallAdapter.setListInfo(imgList);

        if (imgList.size() == 1) {
            appGridViewTxt.setText("点相机按钮上传图片");
        } else if (imgList.size() > 1) {
            appGridViewTxt.setText("点图可替换，拖拽图更改顺序");
        }
    }

    /**
     * 获取PresenterClass
     */
    @Override
    public Class<BackGroundWallPresenter> getPresenterClass() {
        return BackGroundWallPresenter.class;
    }

    /**
     * 刷新租户
     */
    @Override
    public void refreshTenant(String tennent) {

    }

    /**
     * 获取布局资源ID
     */
    @Override
    public int getContentViewId() {
        return R.layout.background_wall_layout;
    }

    /**
     * 点击事件
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.left_button_back:
                // More than one entry means at least one image besides the placeholder, so leaving
                // asks for confirmation first. With only the placeholder the activity finishes at
                // once.
                if (imgList.size() > 1) {
                    editAlertDialog();
                } else {
                    finish();
                }

                break;

            default:
                break;
        }
    }

    /**
     * Callback contract that delivers the new URLs as a single string.
     */
    public interface onUploadUrl {
        void getUploadUrls(String newUrls);
    }

    /**
     * 提示编辑的Dialog
     */
    private void editAlertDialog() {
        // The exit dialog is built lazily on the first back press and reused afterwards.
        if (alertDialog == null) {
            alertDialog = new AlertDialogBuilder(this);
            alertDialog.builder();
            alertDialog.setTitle("退出此次编辑？");
            alertDialog.setMsg("退出编辑的内容不会被保存");
            alertDialog.setPositiveButton("退出", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exit calls finish without setting a result, so the edited list is not passed
                    // back.
                    finish();
                }
            });
            alertDialog.setNegativeButton("继续编辑", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            alertDialog.setCancelable(false);
        }

        alertDialog.show();
    }

    /**
     * 点击图片项
     */
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Stored before any sheet opens, because the replace and delete callbacks later act on
        // this index.
        this.currentPosition = position;

        String imgUrl = (String) backGroundWallAdapter.getItem(position);
        if (imgUrl != null) {
            // The empty-string placeholder opens the add sheet and any real URL opens the
            // replace/delete sheet. A null item opens nothing.
            if (imgUrl.equals("")) {
                chooseSheetDialog.showDialog();
            } else {
                replaceSheetDialog.showDialog();
            }
        }
    }
}
