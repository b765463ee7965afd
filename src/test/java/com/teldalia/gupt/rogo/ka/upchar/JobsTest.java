/*
 * Robolectric tests that drive FirstActivity, MainPage and WebActivity through clicks and intents,
 * on a 360x640dp xhdpi screen, where 1dp is 2 px. Each test builds fresh activities, then takes
 * the intent one activity started from its shadow and builds the next activity from it. The tests
 * follow the path from menu to list to page and read the final page straight from the app's
 * assets. The back test checks the exit dialog's three outcomes in sequence on one menu.
 */
package com.teldalia.gupt.rogo.ka.upchar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** The four jobs of the app, each run the way a user runs it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class JobsTest {

    /**
     * Index i is category i+1: the order matches the views from categories() and the pos values 1
     * to 6 the menu sends.
     */
    static final String[] TITLES = {"अन्य गुप्त रोगो के उपचार", "एड्स", "कुछ आयुर्वेदिक उपाय",
            "बांझपन", "यौन रोग परिचय", "शीघ्रपतन"};

    @Test
    public void startShowsSixSizedCategories() {
        FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
        assertEquals("गुप्त रोगों का उपचार", menu.title.getText().toString());
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) menu.title.getLayoutParams();
        // Sizes are checked in exact pixels; 720 px is the full 360dp width at the xhdpi factor of
        // 2.
        assertEquals(720, lp.width);
        assertEquals(136, lp.height);
        TextView[] views = categories(menu);
        for (int i = 0; i < 6; i++) {
            assertEquals(TITLES[i], views[i].getText().toString());
            LinearLayout.LayoutParams tlp = (LinearLayout.LayoutParams) views[i].getLayoutParams();
            assertEquals(669, tlp.width);
            assertEquals(96, tlp.height);
            assertEquals(32, tlp.topMargin);
        }
    }

    /**
     * The field order must stay in step with TITLES, since tests pair views[i] with TITLES[i] and
     * pos i+1.
     */
    private static TextView[] categories(FirstActivity menu) {
        return new TextView[] {menu.extra, menu.aids, menu.ayurvedic, menu.infer, menu.yaun, menu.pre};
    }

    @Test
    public void eachCategoryOpensItsList() {
        FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
        TextView[] views = categories(menu);
        // Row counts per category, in TITLES order; category 1's 70 rows make row 69 in
        // rowOpensThatItemsPage its last.
        int[] rows = {70, 4, 2, 3, 3, 5};
        for (int i = 0; i < 6; i++) {
            views[i].performClick();
            // getNextStartedActivity removes the intent it returns, so each pass sees only the
            // intent its own click started.
            Intent intent = shadowOf(menu).getNextStartedActivity();
            assertEquals(MainPage.class.getName(), intent.getComponent().getClassName());
            assertEquals(i + 1, intent.getIntExtra("pos", 0));
            MainPage list = Robolectric.buildActivity(MainPage.class, intent).setup().get();
            assertEquals(TITLES[i], list.title.getText().toString());
            assertEquals(rows[i], lv(list).getAdapter().getCount());
        }
        // Started with no pos extra, MainPage shows category 1, so a missing extra acts as pos 1.
        MainPage list = Robolectric.setupActivity(MainPage.class);
        assertEquals(TITLES[0], list.title.getText().toString());
        assertEquals("1.बल्ड प्रेशर (Blood Pressure)", lv(list).getAdapter().getItem(0));
    }

    private static ListView lv(MainPage list) {
        return list.findViewById(R.id.lv);
    }

    @Test
    public void rowOpensThatItemsPage() throws Exception {
        assertPage(1, 69, "70.कांच निकलना (गुदाभ्रंश) (PROLAPUS ANI)");
        assertPage(6, 2, "3. शीघ्रपतन के कारण (Cause of Premature Ejaculation)");
    }

    private void assertPage(int pos, int row, String heading) throws Exception {
        MainPage list = Robolectric.buildActivity(MainPage.class,
                new Intent().putExtra("pos", pos)).setup().get();
        // Rows are zero-based, so row 69 is the 70th item, whose heading starts with "70.".
        lv(list).performItemClick(null, row, row);
        Intent intent = shadowOf(list).getNextStartedActivity();
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        String url = shadowOf(web.wv).getLastLoadedUrl();
        // Stripping the scheme prefix leaves the asset name that WebActivity built from pos and
        // position.
        String asset = url.substring("file:///android_asset/".length());
        try (InputStream in = web.getAssets().open(asset)) {
            String page = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            // Passing the page as the message shows its whole text on failure; the heading must
            // sit exactly between h1 tags.
            assertTrue(page, page.contains("<h1>" + heading + "</h1>"));
        }
    }

    /**
     * Cancelling and the positive button leave the menu running, the positive button also opening
     * the store page; only the negative button finishes it.
     */
    @Test
    public void backAsksBeforeLeaving() {
        FirstActivity menu = Robolectric.setupActivity(FirstActivity.class);
        AlertDialog dialog = pressBack(menu);
        assertFalse(menu.isFinishing());
        assertEquals("Thank You! Rate Us If You Like Our App!",
                shadowOf(dialog).getMessage().toString());
        dialog.cancel();
        // Idling the main looper runs the dialog's posted callbacks before isFinishing is checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(menu.isFinishing());

        pressBack(menu).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.teldalia.gupt.rogo.ka.upchar", rate.getDataString());
        assertFalse(menu.isFinishing());

        pressBack(menu).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(menu.isFinishing());
    }

    /**
     * Each back press must show a new dialog; getLatestAlertDialog returns the one just shown.
     */
    private AlertDialog pressBack(FirstActivity menu) {
        menu.onBackPressed();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("गुप्त रोगों का उपचार", shadowOf(dialog).getTitle().toString());
        return dialog;
    }
}
