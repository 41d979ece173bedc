/*
 * Drives a GIF suggestion popup for a RongExtension input field and shares one lazily created
 * instance built from BQMM's application context. openPanel shows trending GIFs, and each
 * non-empty text change runs a search. Both increment requestId, reset pageIndex and fetch page
 * pageIndex+1 in pages of 20. Successful results are posted as POST_LIST to a main-looper handler,
 * which drops stale request ids, shows the first page and appends later ones. Scrolling near the
 * end fetches the next page. Input events toggle panelAllowed and inputAllowed, and turning either
 * off hides the popup. setExtension must run before openPanel, search, attachListeners or a GIF
 * click, because they all dereference extensionRef.
 */
package com.ixdetec.bqmmplugin.rc.bqmmsdk.gifpicker;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import com.ixdetec.bqmmplugin.rc.baseframe.utils.DensityUtils;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.BQMMGif;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.BQMM;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.GifCallback;
import com.ixdetec.bqmmplugin.rc.bqmmsdk.sdk.GifPanel;

import io.rong.imkit.RongExtension;

import java.lang.ref.WeakReference;
import java.util.Collection;
import java.util.List;

public class GifPanelController implements GifPanel {
    /**
     * Both panelAllowed and inputAllowed must be true for openPanel or search to fetch anything.
     */
    public boolean panelAllowed = false;
    public boolean inputAllowed = false;
    public GifPopupWindow popup;
    public boolean useTrending = true;
    public GifSendListener listener;
    /**
     * Held weakly, so the statically held controller does not keep the extension alive.
     */
    public WeakReference<RongExtension> extensionRef;

    /**
     * Not synchronized; the first caller creates the instance.
     */
    public static GifPanelController getInstance() {
        if(instance == null) {
            instance = new GifPanelController(BQMM.getInstance().getApplicationContext());
        }
        return instance;
    }
    public static GifPanelController instance;

    public String searchKey = null;
    /**
     * Generation counter, incremented on every open or search. Responses tagged with an older
     * value are ignored.
     */
    public int requestId = 0;
    /**
     * Counts the pages already posted for the current request, so the next fetch asks for the
     * 1-based page pageIndex+1.
     */
    public int pageIndex = 0;
    public boolean hasMore = true;
    /**
     * Set when a fetch starts and cleared only when a matching POST_LIST is handled.
     */
    public boolean loading = false;

    public GifPanelController(Context context) {
        popup = new GifPopupWindow(context, DensityUtils.dip2px(95));
        popup.setLoadMoreListener(new GifPopupWindow.OnNearEndListener(){
            @Override
            public void onNearEnd() {
                // Skips the fetch while one is in flight or after a short page. It also stops once
                // pageIndex exceeds 5, which caps a session at six pages, or 120 GIFs.
                if(loading || !hasMore || pageIndex > 5) {
                    return;
                }
                if(useTrending) {
                    loadTrending();
                } else {
                    loadSearch();
                }
            }
        });
        popup.getAdapter().setListener(new GifAdapter.OnGifClickListener() {
            @Override
            public void onGifClick(com.ixdetec.bqmmplugin.rc.bqmmsdk.bean.BQMMGif gif) {
                RongExtension extension = extensionRef.get();
                if (extension != null) {
                    // The report reads the input text before it is cleared below. If an
                    // attachListeners watcher is registered, setText("") then fires
                    // EVENT_EDIT_TEXT_CLEAR, which also hides the popup.
                    BQMM.getInstance().reportGifSending(extension.getInputEditText().getText(), gif.getSticker_id());
                    listener.onSendGif(gif);
                    EditText editText = extension.getInputEditText();
                    if (editText != null) {
                        editText.setText("");
                    }
                }
                // Runs even when the extension is gone, so the flags drop and the popup still
                // closes.
                handleEvent(EventTypes.EVENT_INPUT_SEND);
            }
        });
    }

    public Handler handler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case POST_LIST:{
                    // results of an outdated request are dropped
                    if(msg.arg2 != requestId) {
                        return;
                    }
                    // The first page of a request replaces the content and shows the popup; later
                    // pages are appended.
                    if(pageIndex == 0) {
                        popup.showWith((Collection)msg.obj);
                    } else {
                        popup.addItems((Collection)msg.obj);
                    }
                    pageIndex++;
                    loading = false;
                    break;
                }
                // Hides are routed through the handler so that dismiss runs on the main looper.
                case HIDE_POPUP:
                    popup.dismiss();
                    break;
            }
        }
    };

    public void openPanel() {
        // EVENT_SHOW sets both flags to true first, so the guard below stops the call only when
        // the extension is gone.
        handleEvent(EventTypes.EVENT_SHOW);
        RongExtension extension = extensionRef.get();
        if(!panelAllowed || !inputAllowed || extension == null) {
            return;
        }
        EditText editText = extension.getInputEditText();
        if (editText != null) {
            // Incrementing requestId makes any in-flight responses from the previous session
            // stale.
            requestId ++;
            pageIndex = 0;
            popup.anchorTo(editText);
            useTrending = true;
            loadTrending();
        }
    }

    private void loadTrending() {
        loading = true;
        // The request id and page are captured as finals so each response is tagged with the
        // values from when it was requested. The handler does not read arg1.
        final int requestId = this.requestId;
        final int page = this.pageIndex + 1;
        BQMM.trendingGifsAt(page, 20, new GifCallback<BQMMGif>() {

            @Override
            public void onSuccess(List<BQMMGif> obj) {
                Message msg = Message.obtain();
                msg.what = POST_LIST;
                msg.arg1 = page;
                msg.obj = obj;
                msg.arg2 = requestId;
                handler.sendMessage(msg);
                // hasMore becomes false on a short page. Example: 13 results means no more loading
                // while scrolling. It is assigned after the message is sent.
                hasMore = obj.size() >= 20;
            }

            @Override
            public void onFailure(String s) {

            }

        });
    }

    public void search(String q) {
        RongExtension extension = extensionRef.get();
        if(!panelAllowed || !inputAllowed || extension == null) {
            return;
        }
        EditText editText = extension.getInputEditText();
        if (editText != null) {
            requestId ++;
            pageIndex = 0;
            popup.anchorTo(editText);
            useTrending = false;
            searchKey = q;
            // For an empty query, state is reset and the popup is re-anchored, but nothing is
            // fetched and a popup already showing is not dismissed here.
            if(!TextUtils.isEmpty(q)) {
                loadSearch();
            }
        }
    }

    private void loadSearch() {
        loading = true;
        final int requestId = this.requestId;
        final int page = this.pageIndex + 1;
        BQMM.searchGifsWithKey(searchKey, page, 20, new GifCallback<BQMMGif>() {
            @Override
            public void onSuccess(List<BQMMGif> obj) {
                Message msg = Message.obtain();
                msg.what = POST_LIST;
                msg.arg1 = page;
                msg.obj = obj;
                msg.arg2 = requestId;
                handler.sendMessage(msg);
                hasMore = obj.size() >= 20;
            }

            @Override
            public void onFailure(String msg) {

            }

        });
    }

    @SuppressLint("ObsoleteSdkInt")
    public void attachListeners() {
        RongExtension extension = extensionRef.get();
        if(extension == null) {
            return;
        }
        EditText editText = extension.getInputEditText();
        if(editText == null) {
            return;
        }
        // Each call registers another watcher, so calling this twice on the same field makes every
        // keystroke search twice.
        editText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(final CharSequence s, int start,int before, int count) {
                handleEvent(EventTypes.EVENT_TEXT_CHANGED);
                // Clearing the text hides the popup. Any other change starts a new search with a
                // fresh requestId, so only the results of the latest keystroke are shown.
                if(s.length() == 0) {
                    handleEvent(EventTypes.EVENT_EDIT_TEXT_CLEAR);
                } else {
                    search(s.toString());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // View.addOnLayoutChangeListener exists only from API 11 (Honeycomb) onward.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            editText.getRootView().addOnLayoutChangeListener(new View.OnLayoutChangeListener() {

                @Override
                public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop,
                        int oldRight, int oldBottom) {
                    if (BQMM.getInstance().getEditView() == null) {
                        return;
                    }
                    int[] location = new int[2];
                    BQMM.getInstance().getEditView().getLocationOnScreen(location);
                    int editBottom = location[1];
                    int editH = BQMM.getInstance().getEditView().getMeasuredHeight();
                    // location[1] is the top of BQMM's edit view on screen, so softHeight is the
                    // space left below that view. Example: a screen height of 1920, a top of 1800
                    // and a height of 100 give 20, which is below 40, so the keyboard is treated
                    // as hidden.
                    int softHeight = DensityUtils.getScreenH() - editBottom - editH;
                    if (softHeight < 40) {
                        handleEvent(EventTypes.EVENT_SOFT_KEYBORAD_HIDDEN);
                    }
                }
            });
        }
    }

    public void setExtension(RongExtension extension) {
        this.extensionRef = new WeakReference<>(extension);
    }

    /**
     * EVENT_TEXT_CHANGED and unknown codes fall to the default branch and change nothing.
     */
    private void handleEvent(int eventType) {
        switch (eventType) {
            case EventTypes.EVENT_SOFT_KEYBORAD_HIDDEN:
                setInputAllowed(false);
                break;
            case EventTypes.EVENT_EDIT_TEXT_CLEAR:
                setInputAllowed(false);
                setPanelAllowed(false);
                break;
            case EventTypes.EVENT_INPUT_SEND:
                setInputAllowed(false);
                setPanelAllowed(false);
                break;
            case EventTypes.EVENT_SHOW:
                setInputAllowed(true);
                setPanelAllowed(true);
                break;
            default:
                break;
        }
    }

    /**
     * Returns this so calls can be chained. Hiding is posted to the handler instead of calling
     * dismiss directly.
     */
    public GifPanel setInputAllowed(boolean allowed) {
        inputAllowed = allowed;
        if(!allowed && popup.isShowing()) {
            handler.sendEmptyMessage(HIDE_POPUP);
        }
        return this;
    }
    public GifPanel setPanelAllowed(boolean allowed) {
        panelAllowed = allowed;
        if(!allowed && popup.isShowing()) {
            handler.sendEmptyMessage(HIDE_POPUP);
        }
        return this;
    }

    public void setCallback(GifSendListener listener) {
        this.listener = listener;
    }

    final static int POST_LIST = 101;
    final static int HIDE_POPUP = 102;

    final static class EventTypes {
        final static int EVENT_EDIT_TEXT_CLEAR    = 10003;
        final static int EVENT_TEXT_CHANGED       = 10002;
        final static int EVENT_SOFT_KEYBORAD_HIDDEN = 10001;
        final static int EVENT_INPUT_SEND         = 10004;
        final static int EVENT_SHOW               = 10005;
    }

}
