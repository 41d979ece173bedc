/*
 * Shows the text of a scanned code, passed in the "result" extra, in one of three frames: a link
 * with an open button, a contact card, or plain text. For vCard or MECARD text, a worker thread
 * splits the string into name, position and six contact fields held in this activity's fields. It
 * then posts MSG_TAG to the handler, which fills the header and builds the list rows from those
 * same fields. The save button copies whatever the fields hold when it is pressed into the system
 * contacts through the contacts provider.
 */
package com.belnevia.solrifen.campus.activity;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.ContactsContract;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.belnevia.solrifen.R;
import com.belnevia.solrifen.plus.base.MvpActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class ScanDetailActivity extends MvpActivity {

    /**
     * Rows for the list, one map per contact field with keys "img" (a drawable resource id) and
     * "text"; preData rebuilds it and ListAdapter reads it directly.
     */
    public List<Map<String, Object>> list = null;
    public ListAdapter adapter = null;
    public ListView listview = null;
    /**
     * The parsed card fields are written by setCardValue on the worker thread. Each holds the text
     * after its tag, or "无" when the tag is missing, and stays null until parsing finishes.
     */
    public String name = null;
    public String mail = null;
    public String phone = null;
    public String mobile = null;
    public String address = null;
    public String company = null;
    public String position = null;
    public String url = null;
    public TextView nameText;
    public TextView postionText;
    public static final int MSG_TAG = 1;
    /**
     * Built with the no-argument constructor while the activity is constructed, so it handles
     * messages on the main thread's looper and can touch views. preData must run before the
     * adapter is made, because getCount reads list.
     */
    public Handler handler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            if (msg.what == MSG_TAG) {

                nameText.setText(name);
                postionText.setText(position);
                preData();
                adapter = new ListAdapter(ScanDetailActivity.this);
                listview.setAdapter(adapter);
            }
        }

    };
    /**
     * Stays empty when no extras arrived, which matches none of the patterns and so falls through
     * to the plain-text frame; setCardValue may rewrite it for MECARD.
     */
    public String result = "";
    public Button save = null;

    /**
     * Reads the outer list field on every call rather than holding its own copy, so list must be
     * set before the adapter is attached.
     */
    public class ListAdapter extends BaseAdapter {
        public LayoutInflater inflater = null;

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int arg0) {
            return list.get(arg0);
        }

        @Override
        public long getItemId(int arg0) {
            return arg0;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup arg2) {  // 绘制每一行Item
            ViewHolder holderView = null;
            // 为convertView拷贝某个界面的所有内容，构成Item的具体形象
            if (convertView == null) {
                holderView = new ViewHolder();
                // The layout is inflated and its two views looked up only when there is no
                // recycled row; the holder kept in the tag lets reused rows skip these lookups.
                convertView = inflater.inflate(R.layout.qrcode_detail_item, null);
                holderView.img = (ImageView) convertView.findViewById(R.id.img_view);
                holderView.txt = (TextView) convertView.findViewById(R.id.text_view);
                convertView.setTag(holderView);
            } else {
                holderView = (ViewHolder) convertView.getTag();
            }
            // The cast matches preData, which stores an int resource id boxed as Integer under
            // "img"; a null text shows as empty.
            holderView.img.setBackgroundResource((Integer) list.get(position).get("img"));
            holderView.txt.setText((String) list.get(position).get("text"));
            return convertView;
        }

        private ListAdapter(Context context) {
            inflater = LayoutInflater.from(context);
        }
    }

    static class ViewHolder {
        public ImageView img;
        public TextView txt;
    }

    /**
     * Builds six rows in fixed order: phone, mobile, mail, company, address, url. Name and
     * position get no row; the handler puts them in the header views.
     */
    private void preData() {
        list = new ArrayList<Map<String, Object>>();
        Map<String, Object> map = new HashMap<String, Object>();
        map.put("img", R.drawable.com_ic_phone);
        map.put("text", phone);
        list.add(map);

        Map<String, Object> maps = new HashMap<String, Object>();
        maps.put("img", R.drawable.com_ic_mobile);
        maps.put("text", mobile);
        list.add(maps);

        Map<String, Object> map1 = new HashMap<String, Object>();
        map1.put("img", R.drawable.com_ic_e_mail);
        map1.put("text", mail);
        list.add(map1);

        Map<String, Object> map2 = new HashMap<String, Object>();
        map2.put("img", R.drawable.com_ic_work_permit);
        map2.put("text", company);
        list.add(map2);

        Map<String, Object> map3 = new HashMap<String, Object>();
        map3.put("img", R.drawable.com_ic_singnss);
        map3.put("text", address);
        list.add(map3);

        Map<String, Object> map4 = new HashMap<String, Object>();
        map4.put("img", R.drawable.com_ic_earth);
        map4.put("text", url);
        list.add(map4);


    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.qrcode_show_detail);
        listview = (ListView) findViewById(R.id.list_detail);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            result = bundle.getString("result");
        }

        // 用来判断扫描结果的正则表达式
        Pattern patternURL = Pattern
                .compile("^(https?|ftp|file)://[-a-zA-Z0-9+&@#/%?=~_|!:,.;]*[-a-zA-Z0-9+&@#/%=~_|]");

        // Both card patterns check only the prefix; [\\s\\S]* lets the rest span line breaks,
        // which a plain dot would not, and vCard text is multi-line.
        Pattern ptVcard = Pattern.compile("^BEGIN:VCARD[\\s\\S]*");

        Pattern ptMECard = Pattern.compile("^MECARD:[\\s\\S]*");

        if (patternURL.matcher(result).matches()) { // 是url，显示网址，并可以打开网址
            ((LinearLayout) findViewById(R.id.url_frame)).setVisibility(View.VISIBLE);
            TextView textView = (TextView) findViewById(R.id.showurl);
            textView.setText(result);
            Button url = (Button) findViewById(R.id.openurl);
            url.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent();
                    intent.setAction("android.intent.action.VIEW");
                    Uri content_url = Uri.parse(result);
                    intent.setData(content_url);
                    // startActivity throws when no app handles the VIEW intent for the scheme, so
                    // the failure becomes a toast instead of a crash.
                    try {
                        startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(ScanDetailActivity.this, "无法打开该链接", Toast.LENGTH_LONG).show();
                    }
                }
            });
        } else if (ptVcard.matcher(result).matches() || ptMECard.matcher(result).matches()) {
            // 如果是名片信息，跟连系人信息分开结果
            ((LinearLayout) findViewById(R.id.card_frame)).setVisibility(View.VISIBLE);

            // Parsing runs off the main thread and ends by posting MSG_TAG; ptVcard is passed so
            // the worker can tell the two card formats apart.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    setCardValue(ptVcard);
                }
            }).start();

            // The button works at once, before parsing ends; pressing it early finds null fields,
            // which saveClick skips.
            save = (Button) findViewById(R.id.savecard);
            save.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    saveClick();
                }
            });
        } else {
            // 如果只是单纯的文字
            ((LinearLayout) findViewById(R.id.text_frame)).setVisibility(View.VISIBLE);
            TextView textView = (TextView) findViewById(R.id.showtext);
            textView.setText(result);
        }

    }

    /**
     * First inserts an empty raw contact to get its id. Then it adds one Data row per field,
     * linked by raw_contact_id. A field is skipped when it is null, empty or the
     * placeholder 无.
     */
    private void saveClick() {
        try {
            ContentValues localContentValues = new ContentValues();
            Uri localUri = getContentResolver().insert(
                    ContactsContract.RawContacts.CONTENT_URI, localContentValues);
            // parseId takes the trailing id from the returned Uri; a null Uri makes it throw,
            // which the catch below reports as a failed add.
            long localld = ContentUris.parseId(localUri);
            if (!TextUtils.isEmpty(name) && !"无".equals(name)) {
                localContentValues.clear();
                localContentValues.put("raw_contact_id", Long.valueOf(localld));
                localContentValues.put("mimetype",
                        "vnd.android.cursor.item/name");
                // For a name row, data2 is the given-name column, so the whole parsed name goes
                // there.
                localContentValues.put("data2", name);
                getContentResolver().insert(
                        ContactsContract.Data.CONTENT_URI, localContentValues);
            }
            if (!TextUtils.isEmpty(mobile) && !"无".equals(mobile)) {
                localContentValues.clear();
                localContentValues.put("raw_contact_id", Long.valueOf(localld));
                localContentValues.put("mimetype",
                        "vnd.android.cursor.item/phone_v2");
                localContentValues.put("data1", mobile);
                // data2 is the phone type column: mobile is stored as a mobile number, and phone,
                // below, as a work number.
                localContentValues.put("data2",
                        ContactsContract.CommonDataKinds.Phone.TYPE_MOBILE);
                getContentResolver().insert(
                        ContactsContract.Data.CONTENT_URI, localContentValues);
            }
            if (!TextUtils.isEmpty(phone) && !"无".equals(phone)) {
                localContentValues.clear();
                localContentValues.put("raw_contact_id", Long.valueOf(localld));
                localContentValues.put("mimetype",
                        "vnd.android.cursor.item/phone_v2");
                localContentValues.put("data1", phone);
                localContentValues.put("data2",
                        ContactsContract.CommonDataKinds.Phone.TYPE_WORK);
                getContentResolver().insert(
                        ContactsContract.Data.CONTENT_URI, localContentValues);
            }
            if (!TextUtils.isEmpty(mail) && !"无".equals(mail)) {
                localContentValues.clear();
                localContentValues.put("raw_contact_id", Long.valueOf(localld));
                localContentValues.put("mimetype",
                        "vnd.android.cursor.item/email_v2");
                localContentValues.put("data1", mail);
                localContentValues.put("data2",
                        ContactsContract.CommonDataKinds.Email.TYPE_OTHER);
                getContentResolver().insert(
                        ContactsContract.Data.CONTENT_URI, localContentValues);
            }
            if (!TextUtils.isEmpty(address) && !"无".equals(address)) {
                localContentValues.clear();
                localContentValues.put("raw_contact_id", Long.valueOf(localld));
                localContentValues.put("mimetype",
                        "vnd.android.cursor.item/postal-address_v2");
                localContentValues.put("data1", address);
                getContentResolver().insert(
                        ContactsContract.Data.CONTENT_URI, localContentValues);
            }
            if (!TextUtils.isEmpty(company) && !"无".equals(company)) {
                localContentValues.clear();
                localContentValues.put("raw_contact_id", Long.valueOf(localld));
                // The company is saved as a note row, not as an organization row.
                localContentValues.put("mimetype",
                        "vnd.android.cursor.item/note");
                localContentValues.put("data1", company);
                getContentResolver().insert(
                        ContactsContract.Data.CONTENT_URI, localContentValues);
            }
            if (!TextUtils.isEmpty(url) && !"无".equals(url)) {
                localContentValues.clear();
                localContentValues.put("raw_contact_id", Long.valueOf(localld));
                localContentValues.put("mimetype",
                        "vnd.android.cursor.item/website");
                localContentValues.put("data1", url);
                localContentValues
                        .put("data2",
                                ContactsContract.CommonDataKinds.Website.TYPE_PROFILE);
                getContentResolver().insert(
                        ContactsContract.Data.CONTENT_URI, localContentValues);
            }
            Toast.makeText(ScanDetailActivity.this, "已成功添加到通讯录", Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            // String.valueOf keeps the log call working when the exception has no message.
            Log.e("Exception", String.valueOf(e.getMessage()), e);
            Toast.makeText(ScanDetailActivity.this, "添加失败", Toast.LENGTH_LONG).show();
        }
    }

    private void setCardValue(Pattern ptVcard) {
        // When this is false the text is MECARD, since onCreate starts this thread only for one of
        // the two formats.
        boolean isVcard = ptVcard.matcher(result).matches();  // 是否是vCard
        if (!isVcard) {
            // 判断"TEL:"是否出现多次
            int frist = result.indexOf("TEL:");
            int sec = result.lastIndexOf("TEL:");
            // frist != sec only when "TEL:" appears at least twice. Example:
            // "MECARD:N:Li;TEL:111;TEL:222;;" becomes "...TELNO:111;TEL:222..." so mobile gets 111
            // and phone 222. With a single TEL:, nothing is renamed, mobile is "无" and phone takes
            // that number.
            if (frist != -1 && frist != sec) {
                // 把第一个"TEL:"替换成"TELNO:"，作为手机号
                result = result.replaceFirst("TEL:", "TELNO:");
            }
        }
        // Each field takes the text after the first occurrence of its tag, up to the next line
        // break, or "无" when the tag is absent. Example: "BEGIN:VCARD\nN:Li\nTEL:111\n" gives name
        // "Li" and phone "111". The name is searched as "\nN:" because "BEGIN:" itself contains
        // "N:".
        if (isVcard) {
            // vCard
            name = result.contains("\nN:") ? result.split("\nN:")[1]
                    .split("\n")[0] : "无";
            mail = result.contains("EMAIL:") ? result.split("EMAIL:")[1]
                    .split("\n")[0] : "无";
            phone = result.contains("TEL:") ? result.split("TEL:")[1]
                    .split("\n")[0] : "无";
            mobile = result.contains("CELL:") ? result.split("CELL:")[1]
                    .split("\n")[0] : "无";
            address = result.contains("ADR:") ? result.split("ADR:")[1]
                    .split("\n")[0] : "无";
            company = result.contains("ORG:") ? result.split("ORG:")[1]
                    .split("\n")[0] : "无";
            position = result.contains("TITLE:") ? result.split("TITLE:")[1]
                    .split("\n")[0] : "无";
            url = result.contains("URL:") ? result.split("URL:")[1]
                    .split("\n")[0] : "无";
        } else {
            // MECARD
            name = result.contains("N:") ? result.split("N:")[1]
                    .split(";")[0] : "无";
            // MECARD fields end at ";" instead of at a line break, with the same first-occurrence
            // rule. The bare "N:" used for the name first matches the tag right after the
            // "MECARD:" prefix.
            company = result.contains("ORG:") ? result.split("ORG:")[1]
                    .split(";")[0] : "无";
            position = result.contains("TIL:") ? result.split("TIL:")[1]
                    .split(";")[0] : "无";
            // "TELNO:" appears only through the rename above or if the text already had it, so
            // with a single TEL: the mobile stays "无".
            mobile = result.contains("TELNO:") ? result.split("TELNO:")[1]
                    .split(";")[0] : "无";
            // "TELNO:" does not contain "TEL:", so after the rename this finds the second original
            // number.
            phone = result.contains("TEL:") ? result.split("TEL:")[1]
                    .split(";")[0] : "无";
            mail = result.contains("EMAIL:") ? result.split("EMAIL:")[1]
                    .split(";")[0] : "无";
            address = result.contains("ADR:") ? result.split("ADR:")[1]
                    .split(";")[0] : "无";
            url = result.contains("URL:") ? result.split("URL:")[1]
                    .split(";")[0] : "无";
        }
        // The header views are looked up here but written only in handleMessage, which runs after
        // the message sent below.
        nameText = (TextView) findViewById(R.id.text_name);
        // 设置姓名与职位
        postionText = (TextView) findViewById(R.id.text_position);
        android.os.Message msg = new android.os.Message();
        msg.what = MSG_TAG;
        handler.sendMessage(msg);
    }
}
