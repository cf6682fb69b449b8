package jalrario.livewallpaper;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.BatteryManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Draws the clock: the time, and below it, at a third of its size, the date, the weekday and the
 * battery level, each as LovelySame's settings say. The settings are read at every draw, so a saved
 * change shows on the next frame. The texts are centred on width / 2, from y 0 down.
 */
public class Canva_DT {
    Context context;
    Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    Typeface typeface;
    int font = -1;

    public Canva_DT(Context context) {
        this.context = context;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void draw(Canvas canvas, int height, int width) {
        // The font file is read again only when the stored choice changes.
        if (font != LovelySame.getfont(context)) {
            font = LovelySame.getfont(context);
            typeface = Typeface.createFromAsset(context.getAssets(), "fonts/" + LovelySame.Font[font]);
        }
        paint.setTypeface(Typeface.create(typeface, LovelySame.getstyle(context)));
        paint.setColor(LovelySame.getcolor(context));

        Date now = new Date();
        List<String> texts = new ArrayList<>();
        String time = LovelySame.gettime_format(context) == 1 ? "HH:mm" : "hh:mm";
        if (LovelySame.getsecond_no_yes(context) == 1)
            time += ":ss";
        texts.add(new SimpleDateFormat(time).format(now));
        if (LovelySame.getshowdate_not(context) != 1) {
            String[] patterns = context.getResources().getStringArray(R.array.date_patterns);
            texts.add(new SimpleDateFormat(patterns[LovelySame.getdate_formate(context)]).format(now));
        }
        if (LovelySame.getshowday_ofweek_not(context) != 1)
            texts.add(new SimpleDateFormat("EEEE").format(now));
        if (LovelySame.getbat(context) == 1) {
            Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            texts.add(battery.getIntExtra(BatteryManager.EXTRA_LEVEL, 0) * 100
                    / battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100) + "%");
        }

        float size = LovelySame.getclock_size(context) * width / 12;
        float y = 0;
        for (String text : texts) {
            paint.setTextSize(y == 0 ? size : size / 3);
            y += paint.getTextSize() * 1.2f;
            canvas.drawText(text, width / 2f, y, paint);
        }
    }
}
