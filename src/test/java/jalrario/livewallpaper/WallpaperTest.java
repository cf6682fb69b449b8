/*
 * Robolectric tests of the wallpaper. They cover the picker launch from MainActivity, the engine's
 * frame loop while visible and hidden, and the texts that Canva_DT draws under various settings.
 * Frame stands in for a canvas and records the colour fills, translations and texts drawn on it,
 * so tests compare plain strings.
 */
package jalrario.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.BatteryManager;
import android.os.Looper;
import android.service.wallpaper.WallpaperService;
import android.view.Surface;

import com.android.internal.view.BaseSurfaceHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.SimpleTimeZone;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class WallpaperTest {
    Context context = RuntimeEnvironment.getApplication();

    /** A canvas that writes down what is drawn on it. */
    static class Frame extends Canvas {
        /**
         * One entry per recorded call, in the order the calls were made.
         */
        List<String> calls = new ArrayList<>();

        @Override
        public void drawColor(int color) {
            calls.add("color " + Integer.toHexString(color));
        }

        @Override
        public void translate(float dx, float dy) {
            calls.add("translate " + dx + " " + dy);
        }

        @Override
        public void drawText(String text, float x, float y, Paint paint) {
            // Texts drawn with a mask filter (the blurred paint of Canva_DT_Blur_Effect) are
            // logged as "glow", the rest as "text".
            calls.add((paint.getMaskFilter() == null ? "text " : "glow ") + text);
        }
    }

    @Test
    public void setWallpaperOpensThePickerForTheService() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.Wallpaper_Set).performClick();
        Intent start = shadowOf(main).getNextStartedActivity();
        Activity set = Robolectric.buildActivity(SetWallpaper.class, start).setup().get();
        Intent picker = shadowOf(set).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, picker.getAction());
        assertEquals(new ComponentName(context, Service.class),
                picker.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertTrue(set.isFinishing());

        // The second launch runs with activity checking on, so the picker intent fails to resolve
        // and the toast must appear.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        Robolectric.buildActivity(SetWallpaper.class).setup();
        assertEquals("You don't have Google Play installed or Internet connection", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void engineDrawsFramesWhileVisible() {
        // x offset 200, y offset 480, background on, width 1080: the values the first-frame
        // assertions below rely on.
        LovelySame.setwidth(context, 1080);
        LovelySame.setclock_space_hori(context, 200f);
        LovelySame.setclock_space(context, 480f);
        LovelySame.setbackground(context, 1);
        WallpaperService.Engine engine = Robolectric.setupService(Service.class).onCreateEngine();
        // The engine's surface gives no canvas until the system attaches it: this one gives a Frame.
        Frame frame = new Frame();
        // Set by reflection so the engine will lock the surface and draw.
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        ((BaseSurfaceHolder) engine.getSurfaceHolder()).mSurface = new Surface() {
            @Override
            public Canvas lockCanvas(Rect dirty) {
                return frame;
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
            }
        };
        // Lifecycle order as the system would call it: create, size the surface to 1080 x 1920,
        // become visible; the idle then runs the first queued frame.
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), 0, 1080, 1920);
        engine.onVisibilityChanged(true);
        shadowOf(Looper.getMainLooper()).idle();
        // The test expects the translation to be 1080 / 4 - 200 = 70 across and the stored 480
        // down.
        assertEquals(List.of("color ff000000", "color 2824ff19", "translate 70.0 480.0"), frame.calls.subList(0, 3));
        // Index 6 is the first plain text, coming after the three glow texts; substring(5) strips
        // the "text " prefix.
        String time = frame.calls.get(6).substring(5);
        assertTrue(time, time.matches("\\d\\d:\\d\\d"));
        assertEquals("glow " + time, frame.calls.get(3));
        // 9 = two colour fills + one translate + three glow texts + three plain texts (time, date,
        // weekday at their defaults).
        assertEquals(9, frame.calls.size());

        // The glow shows on every other frame.
        frame.calls.clear();
        // Advancing the looper clock by 500 ms lets the next frame run; this one has no glow, so 6
        // calls.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertTrue(frame.calls.get(3).startsWith("text "));
        assertEquals(6, frame.calls.size());

        frame.calls.clear();
        engine.onVisibilityChanged(false);
        // Once the wallpaper is hidden, two seconds of looper time must draw nothing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(0, frame.calls.size());
    }

    List<String> clock() {
        Frame frame = new Frame();
        // Arguments are (canvas, height, width), so this draws on a 1080-wide, 1920-high area.
        new Canva_DT(context).draw(frame, 1920, 1080);
        return frame.calls;
    }

    @Test
    public void clockShowsTheTextsTheSettingsAsk() {
        // Half past three in the afternoon here, so 12- and 24-hour times differ.
        TimeZone.setDefault(new SimpleTimeZone((int) (55800000 - System.currentTimeMillis() % 86400000), "test"));
        String day = new SimpleDateFormat("EEEE").format(new Date());
        List<String> texts = clock();
        // Defaults: the 12-hour pattern hh gives 03, with no seconds.
        assertTrue(texts.get(0), texts.get(0).matches("text 03:\\d\\d"));
        // With date format 0 the test expects dd/MM/yyyy.
        assertEquals("text " + new SimpleDateFormat("dd/MM/yyyy").format(new Date()), texts.get(1));
        assertEquals(List.of("text " + day), texts.subList(2, 3));
        assertEquals(3, texts.size());

        LovelySame.settime_format(context, 1);
        LovelySame.setsecond_no_yes(context, 1);
        LovelySame.setdate_formate(context, 2);
        LovelySame.setbat(context, 1);
        // A sticky battery broadcast is what registerReceiver(null, ...) returns; 21 * 100 / 50 =
        // 42%.
        context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 21).putExtra(BatteryManager.EXTRA_SCALE, 50));
        texts = clock();
        // With the 24-hour setting and seconds on, the same moment shows as 15:mm:ss.
        assertTrue(texts.get(0), texts.get(0).matches("text 15:\\d\\d:\\d\\d"));
        assertEquals("text " + new SimpleDateFormat("yyyy-MM-dd").format(new Date()), texts.get(1));
        assertEquals(List.of("text " + day, "text 42%"), texts.subList(2, 4));

        LovelySame.setshowdate_not(context, 1);
        LovelySame.setshowday_ofweek_not(context, 1);
        texts = clock();
        // With both the date and the weekday hidden, only the time and the battery remain.
        assertEquals("text 42%", texts.get(1));
        assertEquals(2, texts.size());
    }
}
