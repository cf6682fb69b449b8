/*
 * Stores and reads the wallpaper's settings as single values in one app-private SharedPreferences
 * file named after the package. Each setter opens that file and writes its key with commit(),
 * which blocks until the write finishes and ignores the returned success flag. Each getter reads
 * its key back, with a fixed default for when it was never written. The class keeps no state of
 * its own, so every caller with a Context sees the same values, and a write shows up on the next
 * getter call anywhere in the app. Font is a separate fixed table of asset file names.
 */
package jalrario.livewallpaper;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;

public class LovelySame {

    /**
     * Key names under which each value is stored; renaming one leaves values saved under the old
     * name unreachable, and the matching getter then returns its default.
     */
    private static String ONETIME = "onetime";
    private static String WIDTH = "width";
    private static String HEIGHT = "height";
    private static String TIME_FORMAT = "time_format";
    private static String DATE_FORMATE = "date_formate";
    private static String SECOND_NO_YES = "second_no_yes";
    private static String SHOWDATE_NOT = "showdate_not";
    private static String COLOR = "color";
    private static String FONT = "font";

    /**
     * The integer flags take no range check on write; the wallpaper compares glow, neon and
     * background against 0 and 1, so any other stored value falls to the else branches there.
     */
    private static String GLOW = "glow";
    private static String BAT = "bat";
    private static String CLOCK_SIZE = "clock_size";
    private static String STYLE = "style";
    private static String NEON = "neon";
    private static String CLOCK_SPACE = "clock_space";
    private static String CLOCK_SPACE_HORI = "clock_space_hori";
    private static String BACKGROUND = "background";
    private static String SHOWDAY_OFWEEK_NOT = "showday_ofweek_not";

    /**
     * Sixteen font file names, at indices 0 to 15; getfont defaults to 0, the first entry, and
     * returns a stored value as is, with no check against this length.
     */
    public static String[] Font = new String[]{
            "LED1.ttf", "LED2.ttf",
            "LED3.ttf", "LED4.ttf",
            "LED5.ttf", "LED6.ttf",
            "LED7.ttf", "LED8.ttf",
            "LED9.ttf", "LED10.ttf",
            "LED11.ttf", "LED12.ttf",
            "LED13.ttf", "LED14.ttf",
            "LED15.ttf", "LED16.ttf",
    };

    /**
     * Marks whether first-launch setup has run: 0, the default when absent, means it has not, and
     * MainActivity writes 1 after storing the screen size and clock offsets.
     */
    public static void setonetime(Context context, int onetime) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(ONETIME, onetime).commit();
    }

    public static int getonetime(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(ONETIME, 0));
    }


    public static void setwidth(Context context, int width) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(WIDTH, width).commit();
    }

    /**
     * The default of 480 applies only until the first-launch code stores the real widthPixels; the
     * wallpaper divides this value by 4 when computing its horizontal translation.
     */
    public static int getwidth(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(WIDTH, 480));

    }

    public static void setheight(Context context, int height) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(HEIGHT, height).commit();
    }

    /**
     * The default of 800 covers reads before first launch; MainActivity derives the initial
     * vertical clock offset as this value divided by 4.
     */
    public static int getheight(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(HEIGHT, 800));
    }

    public static void setcolor(Context context, int color) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(COLOR, color).commit();
    }

    /**
     * The default #24ff19 unpacks to red 36, green 255 and blue 25 at full alpha; the wallpaper
     * also pulls these channels out to tint the background.
     */
    public static int getcolor(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(COLOR, Color.parseColor("#24ff19")));
    }

    public static void setdate_formate(Context context, int date) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(DATE_FORMATE, date).commit();
    }

    public static int getdate_formate(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(DATE_FORMATE, 0));
    }

    public static void setsecond_no_yes(Context context, int second) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(SECOND_NO_YES, second).commit();
    }

    public static int getsecond_no_yes(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(SECOND_NO_YES, 0));
    }

    public static void setshowdate_not(Context context, int showdate) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(SHOWDATE_NOT, showdate).commit();
    }

    public static int getshowdate_not(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(SHOWDATE_NOT, 0));
    }

    public static void setshowday_ofweek_not(Context context, int showday) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(SHOWDAY_OFWEEK_NOT, showday).commit();
    }

    public static int getshowday_ofweek_not(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(SHOWDAY_OFWEEK_NOT, 0));
    }

    public static void settime_format(Context context, int time) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(TIME_FORMAT, time).commit();
    }

    public static int gettime_format(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(TIME_FORMAT, 0));
    }

    /**
     * Takes a boxed Float, so passing null throws NullPointerException when it is unboxed for
     * putFloat; the same holds for both clock_space setters below.
     */
    public static void setclock_size(Context context, Float size) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putFloat(CLOCK_SIZE, size).commit();
    }

    /**
     * Falls back to 2.2f when unset; the value is returned as stored, with no lower or upper
     * bound.
     */
    public static float getclock_size(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getFloat(CLOCK_SIZE, 2.2f));
    }

    public static void setglow(Context context, int glow) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(GLOW, glow).commit();
    }

    public static int getglow(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(GLOW, 0));
    }

    public static void setbat(Context context, int bat) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(BAT, bat).commit();
    }

    public static int getbat(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(BAT, 0));
    }

    public static void setstyle(Context context, int style) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(STYLE, style).commit();
    }

    /**
     * Style is the one integer setting whose default is 1 rather than 0.
     */
    public static int getstyle(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(STYLE, 1));
    }

    public static void setneon(Context context, int neon) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(NEON, neon).commit();
    }

    public static int getneon(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(NEON, 0));
    }

    public static void setclock_space(Context context, Float size) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putFloat(CLOCK_SPACE, size).commit();
    }

    /**
     * The default of 0 applies only until first launch, when MainActivity stores height/4, for
     * example 585 for a 2340-pixel-tall screen; the wallpaper uses it as the vertical translation
     * of the clock drawing.
     */
    public static float getclock_space(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getFloat(CLOCK_SPACE, 0));
    }

    public static void setclock_space_hori(Context context, Float size) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putFloat(CLOCK_SPACE_HORI, size).commit();
    }

    /**
     * Also stored on first launch, as width/4, for example 270 on a 1080-pixel-wide screen; the
     * wallpaper subtracts it from width/4, so the initial horizontal translation is 1080/4 - 270 =
     * 0, and a larger value moves the drawing left.
     */
    public static float getclock_space_hori(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getFloat(CLOCK_SPACE_HORI, 0));
    }

    public static void setbackground(Context context, int background) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(BACKGROUND, background).commit();
    }

    /**
     * In the wallpaper, 0 means a plain black fill and 1 a black fill tinted with the stored
     * color; this getter itself accepts any int.
     */
    public static int getbackground(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(BACKGROUND, 0));

    }

    public static void setfont(Context context, int font) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        shared.edit().putInt(FONT, font).commit();
    }

    public static int getfont(Context context) {
        SharedPreferences shared = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
        return (shared.getInt(FONT, 0));
    }
}
