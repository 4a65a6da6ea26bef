/*
 * Loads the quiz questions for one category from a web service and lays them out as swipeable
 * pages with a dot indicator. onCreate checks connectivity, stores the saved sequence numbers and
 * the intent's category in static fields, then runs getQuestions on a background thread and builds
 * the pager back on the UI thread. The static category is also read by WrongActivity to decide
 * whether to show a link. When offline, only a warning dialog is shown.
 */
package com.dranerio.app.dranerio;

import Adapter.StageSlideAdapter;

import Classes.Question;
import Classes.Response;

import Utilities.Tools;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.StrictMode;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.util.EntityUtils;

public class StageActivity extends AppCompatActivity {
    /**
     * Replaced as a whole by each fetch; it holds an empty Vector when the fetch fails.
     */
    public static Vector<Question> questions = new Vector<Question>();
    public static int category;
    public static int seqAnimeNo;
    public static int seqGameNo;
    public static int CT_ANIME = 1;
    public static int CT_GAME = 3;
    private Vector<Question> questionList = new Vector<Question>();
    private ViewPager vPager;
    private CirclePageIndicator pageIndicator;
    private StageSlideAdapter pAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StrictMode.ThreadPolicy policy = new StrictMode.ThreadPolicy.Builder().permitAll().build();
        StrictMode.setThreadPolicy(policy);
        setContentView(R.layout.activity_stage);

        if(Tools.checkConnectivity(getApplicationContext())) {
            Log.d("DEBUG", "Connected");
            SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("Pref", MODE_PRIVATE);
            // Each sequence number defaults to 1 when nothing is stored under its key.
            seqAnimeNo = sharedPref.getInt("AnimeSeqNo", 1);
            seqGameNo = sharedPref.getInt("GameSeqNo", 1);
            // The launching intent must carry extras with a "category" int, or getExtras() returns
            // null and this throws.
            category = getIntent().getExtras().getInt("category");
            // The network call runs off the UI thread, and the view setup is posted back with
            // runOnUiThread because views may only be touched on the UI thread.
            new Thread(() -> { questions = getQuestions(category); runOnUiThread(() -> {
                vPager = (ViewPager) findViewById(R.id.vPager);
                pAdapter = new StageSlideAdapter(getSupportFragmentManager());
                // Each page holds 12 questions, so 25 questions give ceil(25/12.0) = 3 pages and 0
                // questions give 0 pages.
                int pages = (int) Math.ceil((double)questions.size()/12);
                pAdapter.setPages(pages);
                pAdapter.setTotalQuestion(questions.size());
                vPager.setAdapter(pAdapter);

                pageIndicator = (CirclePageIndicator) findViewById(R.id.pageIndicator);
                pageIndicator.setmExtraSpacing(7);
                pageIndicator.setViewPager(vPager);
                // Hides the indicator for zero or one page, where there is nothing to swipe
                // between.
                if (pages <= 1)
                    pageIndicator.setVisibility(View.GONE);
            }); }).start();
        } else {
            Tools.showDialog(this,
                    this.getResources().getString(R.string.warning),
                    this.getResources().getString(R.string.warning_inet_msg));
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }


    /**
     * Posts the category as a form field, reads the whole response body as JSON, maps it onto
     * Response with Gson and returns its question list. Any exception, such as a network error or
     * bad JSON, is printed and yields an empty Vector, which onCreate turns into zero pages.
     */
    private Vector<Question> getQuestions(int category) {
        try {
            DefaultHttpClient httpClient = new DefaultHttpClient();
            List<NameValuePair> nameValuePair = new ArrayList<NameValuePair>();
            nameValuePair.add(new BasicNameValuePair("category", Integer.toString(category)));
            HttpPost httpPost = new HttpPost("http://quiz.example/public/question/getallquestion");
            httpPost.setEntity(new UrlEncodedFormEntity(nameValuePair));
            HttpResponse response = httpClient.execute(httpPost);

            String json = EntityUtils.toString(response.getEntity());
            Gson gson = new Gson();
            Response resp = gson.fromJson(json, Response.class);
            return resp.getQuestionList();
        } catch (Exception e) {
            e.printStackTrace();
            return new Vector<Question>();
        }
    }
}
