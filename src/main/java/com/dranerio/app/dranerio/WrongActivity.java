/*
 * Shows a title-less wrong-answer screen that closes itself after 2.2 seconds. For the game
 * category it also shows a tappable link built from the intent's "link" extra. Every other
 * category hides the link.
 */
package com.dranerio.app.dranerio;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class WrongActivity extends Activity {
    final Handler handler = new Handler();
    /**
     * Posted by onCreate, so the screen finishes itself without user input.
     */
    final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };
    private TextView tvLink;
    private String link;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // requestWindowFeature has to be called before setContentView.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            setContentView(R.layout.activity_wrong);

            // The window spans the full width, and its height wraps the content.
            getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

            tvLink = findViewById(R.id.tvLink);

            // Reads the static category that StageActivity set from its intent.
            if (StageActivity.category != StageActivity.CT_GAME) {
                tvLink.setVisibility(View.GONE);
            } else {
                // String.valueOf turns a missing link into the text "null" rather than throwing.
                link = getIntent().getExtras().getString("link");

                // Escape the link so it cannot break out of the href attribute
                tvLink.setText(Html.fromHtml("<a href=\"" + TextUtils.htmlEncode(String.valueOf(link)) + "\">Visit the game's site here.</a> "));
                // Without LinkMovementMethod the anchor would show but not respond to taps.
                tvLink.setMovementMethod(LinkMovementMethod.getInstance());
            }

            // 2200 ms is the 2.2 seconds before finish() runs.
            handler.postDelayed(runnable, 2200);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
