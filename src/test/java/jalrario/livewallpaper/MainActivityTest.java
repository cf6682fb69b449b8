/*
 * Robolectric tests of MainActivity. They check the values stored on first launch, the shared
 * button typeface, the intents that the store and share buttons start, the toast shown when no
 * store app can open them, and that back finishes the activity. Each test uses the activity built
 * by the field initializer, after its whole setup() lifecycle has run.
 */
package jalrario.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.util.DisplayMetrics;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

    /**
     * Clicks the view and returns the intent it started, as recorded by the shadow; this is null
     * when nothing was started.
     */
    Intent click(int id) {
        activity.findViewById(id).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void firstLaunchStoresTheScreenOnce() {
        DisplayMetrics dm = activity.getResources().getDisplayMetrics();
        assertEquals(dm.widthPixels, LovelySame.getwidth(activity));
        assertEquals(dm.heightPixels, LovelySame.getheight(activity));
        // The test expects the first launch to set the clock offsets to a quarter of the screen
        // height and a quarter of the screen width.
        assertEquals(dm.heightPixels / 4, LovelySame.getclock_space(activity), 0);
        assertEquals(dm.widthPixels / 4, LovelySame.getclock_space_hori(activity), 0);
        assertEquals(1, LovelySame.getonetime(activity));
        // Every one of the five buttons must hold the very same Typeface object, not just an equal
        // one.
        for (int id : new int[]{R.id.More_App, R.id.Wallpaper_Set, R.id.Settings, R.id.Btn_Rate_US, R.id.Share_Button})
            assertSame(MainActivity.typeface, ((Button) activity.findViewById(id)).getTypeface());

        // A second launch must not overwrite a stored offset, so these values are only written
        // once.
        LovelySame.setclock_space(activity, 7f);
        Robolectric.buildActivity(MainActivity.class).setup();
        assertEquals(7f, LovelySame.getclock_space(activity), 0);
    }

    @Test
    public void storeButtonsOpenTheStore() {
        Intent more = click(R.id.More_App);
        assertEquals(Intent.ACTION_VIEW, more.getAction());
        assertEquals("https://play.google.com/store/apps/developer?id=" + Zanvas.Developer_name, more.getDataString());
        Intent rate = click(R.id.Btn_Rate_US);
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=jalrario.livewallpaper", rate.getDataString());
    }

    @Test
    public void storeButtonShowsToastWhereNothingOpensIt() {
        // With checkActivities on, Robolectric throws ActivityNotFoundException for intents that
        // no activity resolves, which leads to the toast path.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(R.id.Btn_Rate_US);
        assertEquals("You don't have Google Play installed or Internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void shareOffersTheStoreLink() {
        Intent chooser = click(R.id.Share_Button);
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share button starts a chooser, and the real ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("LED Clock", send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("LED Clock Live Wallpapers"));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=jalrario.livewallpaper"));
    }

    @Test
    public void backClosesTheScreen() {
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }
}
