/*
 * Shows one control for each stored wallpaper setting: check boxes for on/off values, spinners for
 * list choices, and sliders for size and position. onCreate sets each control from LovelySame and
 * only then attaches this activity as its listener. The three listener callbacks switch on the
 * view id and write the new value straight back through the matching setter. The colour spinner is
 * the one exception: it stores the parsed colour, not the position, so colors must stay loaded for
 * as long as the activity lives.
 */
package jalrario.livewallpaper;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.SeekBar;
import android.widget.Spinner;

/**
 * One control for each wallpaper setting. Each control opens on the stored value, and each change
 * is written at once through its LovelySame setter, so the wallpaper draws it on its next frame.
 */
public class Settings extends Activity implements CompoundButton.OnCheckedChangeListener,
        AdapterView.OnItemSelectedListener, SeekBar.OnSeekBarChangeListener {

    /**
     * Set at construction to the activity itself, and passed to every LovelySame call.
     */
    Context context = this;
    /**
     * Colour strings in spinner order; onCreate maps the stored colour to a position, and
     * onItemSelected maps a position back to a colour.
     */
    String[] colors;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings);
        box(R.id.time_format, LovelySame.gettime_format(context) == 1);
        box(R.id.second_no_yes, LovelySame.getsecond_no_yes(context) == 1);
        // The date and weekday are stored inverted (0 means shown), so these two boxes start
        // checked when the stored value is 0.
        box(R.id.showdate_not, LovelySame.getshowdate_not(context) == 0);
        box(R.id.showday_ofweek_not, LovelySame.getshowday_ofweek_not(context) == 0);
        box(R.id.bat, LovelySame.getbat(context) == 1);
        box(R.id.glow, LovelySame.getglow(context) == 1);
        box(R.id.neon, LovelySame.getneon(context) == 1);
        box(R.id.background, LovelySame.getbackground(context) == 1);

        colors = getResources().getStringArray(R.array.colors);
        // If the stored colour matches no entry, the spinner falls back to position 0; if it
        // matches several, the last match wins.
        int color = 0;
        for (int i = 0; i < colors.length; i++)
            if (Color.parseColor(colors[i]) == LovelySame.getcolor(context))
                color = i;
        ((Spinner) findViewById(R.id.font)).setAdapter(
                new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, LovelySame.Font));
        // The stored date format, font and style are used directly as spinner positions, so they
        // must lie within each spinner's item count.
        list(R.id.date_formate, LovelySame.getdate_formate(context));
        list(R.id.color, color);
        list(R.id.font, LovelySame.getfont(context));
        list(R.id.style, LovelySame.getstyle(context));

        // clock_size runs from 1.0 to 3.4 in steps of 0.1; the Service draws the clock at
        // x = width / 4 - clock_space_hori, so 0 to width / 2 covers both sides.
        slider(R.id.clock_size, Math.round((LovelySame.getclock_size(context) - 1) * 10), 24);
        // The vertical offset may go from 0 to the stored screen height; the cast drops any
        // fraction of the stored float.
        slider(R.id.clock_space, (int) LovelySame.getclock_space(context), LovelySame.getheight(context));
        slider(R.id.clock_space_hori, (int) LovelySame.getclock_space_hori(context),
                LovelySame.getwidth(context) / 2);
    }

    /**
     * The initial state is set before the listener is attached, so opening the screen does not
     * write that value back.
     */
    void box(int id, boolean checked) {
        CheckBox box = findViewById(id);
        box.setChecked(checked);
        box.setOnCheckedChangeListener(this);
    }

    void list(int id, int position) {
        Spinner list = findViewById(id);
        list.setSelection(position);
        list.setOnItemSelectedListener(this);
    }

    void slider(int id, int progress, int max) {
        SeekBar slider = findViewById(id);
        // setProgress clamps to the current max, so max must be set first; otherwise a stored
        // offset of 480 would show as the default max of 100.
        slider.setMax(max);
        slider.setProgress(progress);
        // The listener is attached last, so the initial progress is not written back.
        slider.setOnSeekBarChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        int on = checked ? 1 : 0;
        switch (button.getId()) {
            case R.id.time_format:
                LovelySame.settime_format(context, on);
                break;
            case R.id.second_no_yes:
                LovelySame.setsecond_no_yes(context, on);
                break;
            case R.id.showdate_not:
                // Inverted store: an unchecked box (on = 0) saves 1, which hides the date on the
                // next frame.
                LovelySame.setshowdate_not(context, 1 - on);
                break;
            case R.id.showday_ofweek_not:
                LovelySame.setshowday_ofweek_not(context, 1 - on);
                break;
            case R.id.bat:
                LovelySame.setbat(context, on);
                break;
            case R.id.glow:
                LovelySame.setglow(context, on);
                break;
            case R.id.neon:
                LovelySame.setneon(context, on);
                break;
            case R.id.background:
                LovelySame.setbackground(context, on);
                break;
        }
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        switch (parent.getId()) {
            case R.id.date_formate:
                LovelySame.setdate_formate(context, position);
                break;
            case R.id.color:
                // The position indexes colors, which holds the same entries the spinner shows, so
                // the stored value is the parsed ARGB int.
                LovelySame.setcolor(context, Color.parseColor(colors[position]));
                break;
            case R.id.font:
                LovelySame.setfont(context, position);
                break;
            case R.id.style:
                LovelySame.setstyle(context, position);
                break;
        }
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        switch (seekBar.getId()) {
            case R.id.clock_size:
                // Undoes the mapping used in onCreate: progress 20 gives 1 + 2.0 = 3.0, and the
                // top value 24 gives 3.4.
                LovelySame.setclock_size(context, 1 + progress / 10f);
                break;
            case R.id.clock_space:
                // Both offsets are stored in pixels, as the raw slider value.
                LovelySame.setclock_space(context, (float) progress);
                break;
            case R.id.clock_space_hori:
                LovelySame.setclock_space_hori(context, (float) progress);
                break;
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
