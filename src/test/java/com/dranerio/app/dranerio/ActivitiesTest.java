/*
 * Robolectric tests for WrongActivity and StageActivity. start sets the category, launches the
 * activity through setup(), waits in real time for off-thread work, then runs the main looper's
 * queued tasks. The tests check the game-site link and the delayed finish, pages of twelve
 * questions with their indicator, and an alert dialog when the network is off.
 */
package com.dranerio.app.dranerio;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.widget.TextView;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import quiz.QuizServer;

@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    private <T extends Activity> T start(Class<T> type, int category, long fetchWait) throws Exception {
        // The category goes into StageActivity's static field as well as the intent extra, before
        // the activity is built.
        StageActivity.category = category;
        T activity = Robolectric.buildActivity(type, new Intent().putExtra("category", category)
                .putExtra("link", "http://a.example/?b&\"")).setup().get();
        // fetchWait gives background work real time to post its results before idle() runs them; 0
        // skips the wait.
        Thread.sleep(fetchWait);
        shadowOf(activity.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void wrongActivityLinksTheGameSiteThenFinishes() throws Exception {
        WrongActivity activity = start(WrongActivity.class, StageActivity.CT_GAME, 0);
        TextView tvLink = activity.findViewById(R.id.tvLink);
        assertEquals("Visit the game's site here. ", tvLink.getText().toString());
        assertEquals("http://a.example/?b&\"", tvLink.getUrls()[0].getURL());
        // Moves the looper clock 2.2 seconds ahead, by which point the activity should be
        // finishing.
        shadowOf(activity.getMainLooper()).idleFor(2200, TimeUnit.MILLISECONDS);
        assertTrue(activity.isFinishing());
        assertFalse(start(WrongActivity.class, StageActivity.CT_ANIME, 0).findViewById(R.id.tvLink).isShown());
    }

    @Test
    public void stageActivityPagesTheCategoryTwelveToAPage() throws Exception {
        QuizServer.start();
        StageActivity activity = start(StageActivity.class, StageActivity.CT_GAME, 2000);
        // Two pages fits 14 game questions at twelve per page; page 1 covers 13 to min(14, 24).
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.vPager)).getAdapter().getCount());
        assertTrue(activity.findViewById(R.id.pageIndicator).isShown());
        // "android:switcher:<pager id>:<position>" is the tag FragmentPagerAdapter gives the
        // fragments it adds.
        assertEquals("13 14", ((TextView) activity.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + R.id.vPager + ":1").getView()).getText());
        assertFalse(start(StageActivity.class, 2, 2000).findViewById(R.id.pageIndicator).isShown());
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        start(StageActivity.class, StageActivity.CT_GAME, 0);
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }
}
