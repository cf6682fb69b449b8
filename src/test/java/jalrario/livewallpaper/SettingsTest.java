/*
 * End-to-end test of Settings: it reaches the screen through MainActivity's Settings button,
 * changes one control of each kind, checks the stored values and their effect on a drawn clock,
 * and then reopens the screen to see the same values shown.
 */
package jalrario.livewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.SeekBar;
import android.widget.Spinner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @Test
    public void changesAreStoredAndShownOnReopen() {
        Activity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.Settings).performClick();
        // Builds Settings from the intent that the button started.
        Activity settings = Robolectric.buildActivity(Settings.class, shadowOf(main).getNextStartedActivity()).setup().get();
        ((CheckBox) settings.findViewById(R.id.showdate_not)).performClick();
        ((Spinner) settings.findViewById(R.id.color)).setSelection(2);
        ((SeekBar) settings.findViewById(R.id.clock_size)).setProgress(20);
        // Runs the work queued on the main looper so the spinner selection reaches its listener
        // before the stored values are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, LovelySame.getshowdate_not(settings));
        // The test expects the third colors entry to parse to this value.
        assertEquals(0xff00e5ff, LovelySame.getcolor(settings));
        // Progress 20 maps to 1 + 20 / 10 = 3.0.
        assertEquals(3.0f, LovelySame.getclock_size(settings), 0.001);
        WallpaperTest.Frame frame = new WallpaperTest.Frame();
        new Canva_DT(settings).draw(frame, 1920, 1080);
        // With the date hidden and the weekday and battery left at their defaults, only the time
        // and the weekday are drawn: 2 texts.
        assertEquals(2, frame.calls.size());
        settings.finish();

        // A fresh Settings built without an intent must show the stored values: the box unchecked,
        // colour position 2, and progress round((3.0 - 1) * 10) = 20.
        settings = Robolectric.buildActivity(Settings.class).setup().get();
        assertFalse(((CheckBox) settings.findViewById(R.id.showdate_not)).isChecked());
        assertEquals(2, ((Spinner) settings.findViewById(R.id.color)).getSelectedItemPosition());
        assertEquals(20, ((SeekBar) settings.findViewById(R.id.clock_size)).getProgress());
    }
}
