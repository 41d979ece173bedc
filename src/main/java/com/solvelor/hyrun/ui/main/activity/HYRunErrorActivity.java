/*
 * Shows an error screen with a fixed title and the message passed in the "message" extra, which
 * start puts into the intent.
 */
package com.solvelor.hyrun.ui.main.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.solvelor.hyrun.R;
import com.solvelor.hyrun.ui.HYRunBaseActivity;

public class HYRunErrorActivity extends HYRunBaseActivity {

    /**
     * Must run after setContentView in onCreate, because it looks up the message view. A missing
     * extra leaves the text empty.
     */
    private void initDate() {
        Intent intent = getIntent();

        TextView tv_message =  findViewById(R.id.tv_message);
        tv_message.setText(intent.getStringExtra("message"));

    }

    public static void start(Context context, String message) {
        Intent intent = new Intent(context, HYRunErrorActivity.class);
        intent.putExtra("message", message);
        // The status check runs with the application's context, which needs a new task.
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hyrun_error);
        initStatusBar(R.id.top_view);
        initBackTitle("校园跑操");
        initDate();
    }


}
