/*
 * Sets up a full-screen menu screen: it builds the Gotas object from constants in Zanvas, shows
 * its splash and lays out buttons in the LED typeface. On the first run only, it records the
 * display size and seeds the two clock offsets in LovelySame, which the wallpaper reads for
 * positioning. Each button fires an intent: a store page, the SetWallpaper or Settings activity,
 * the app's store listing, or a text share chooser. The back press is handed to Gotas.
 */
package jalrario.livewallpaper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.Toast;

import gms.ads.monetize.Gotas;

public class MainActivity extends Activity {

    Button Wallpaper_Set, Settings, Btn_Rate_US, More_App, Share_Button;
    Animation myAnim;
    /**
     * Only activity is assigned at construction; context stays null until onCreate sets it, so any
     * code that uses context must run after that point.
     */
    Context context, activity = this;
    public static Typeface typeface;
    public static Gotas gotas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // It is built before setContentView and kept in a static field, so onBackPressed and any
        // other code that reaches MainActivity.gotas use the same instance.
        gotas = new Gotas(activity,
                activity.getPackageName(),

                Zanvas.Developer_name,

                Zanvas.tx,
                Zanvas.inter1,
                Zanvas.inter2,
                Zanvas.banner1,
                Zanvas.banner2,
                Zanvas.nativeid,
                Zanvas.nativeid2,

                Zanvas.Appid,

                Zanvas.AppOpen,

                Zanvas.RewardedAd,
                Zanvas.InrewardedAd,

                Zanvas.One,
                Zanvas.Two,
                Zanvas.Link

        );

        gotas.Splash_Icon(activity.getString(R.string.app_name), Color.parseColor("#fb00b9"),
                R.drawable.splash, activity, 5000);
        // The no-title feature must be requested before setContentView, or the framework throws;
        // the full-screen flag hides the status bar.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activitymain);
        context = this;
        gotas.Native(activity, findViewById(R.id.Ads_Layout), 2, 10, 0, 0);
        typeface = Typeface.createFromAsset(getAssets(), "fonts/LED.ttf");
        myAnim = AnimationUtils.loadAnimation(this, R.anim.milkshake);
        // first launch: store screen size and initial clock offsets
        if (LovelySame.getonetime(context) == 0) {
            DisplayMetrics dm = context.getResources().getDisplayMetrics();
            LovelySame.setwidth(context, dm.widthPixels);
            LovelySame.setheight(context, dm.heightPixels);
            // Height is divided by 4 as an int before the cast, so a height of 2342 gives 585.0,
            // not 585.5; width is handled the same way, so 1080 gives 270.
            LovelySame.setclock_space(context, (float) (LovelySame.getheight(context) / 4));
            LovelySame.setclock_space_hori(context, (float) (LovelySame.getwidth(context) / 4));
            // The flag is written last, so if an earlier step throws, the whole block runs again
            // on the next launch.
            LovelySame.setonetime(context, 1);
        }
        More_App = findViewById(R.id.More_App);
        Wallpaper_Set = findViewById(R.id.Wallpaper_Set);
        Settings = findViewById(R.id.Settings);
        Btn_Rate_US = findViewById(R.id.Btn_Rate_US);
        Share_Button = findViewById(R.id.Share_Button);

        More_App.setTypeface(typeface);
        Wallpaper_Set.setTypeface(typeface);
        Settings.setTypeface(typeface);
        Btn_Rate_US.setTypeface(typeface);
        Share_Button.setTypeface(typeface);
        More_App.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/developer?id=" + Zanvas.Developer_name));
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(MainActivity.this, "You don't have Google Play installed or Internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });
        Wallpaper_Set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MainActivity.this, SetWallpaper.class));

            }
        });

        Settings.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Settings.class names a type here, not the Button field of the same name, because
                // a class literal is always read as a type.
                startActivity(new Intent(MainActivity.this,
                        Settings.class));

            }
        });
        Btn_Rate_US.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=" + getPackageName()));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException anfe) {
                    Toast.makeText(MainActivity.this, "You don't have Google Play installed or Internet connection", Toast.LENGTH_SHORT).show();
                }
            }
        });

        Share_Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                try {
                    Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                    sharingIntent.setType("text/plain");
                    sharingIntent.putExtra(Intent.EXTRA_SUBJECT,
                            activity.getString(R.string.app_name));
                    String shareBody = "\n " +
                            activity.getString(R.string.app_name)
                            + " Live Wallpapers\n\n";
                    shareBody = shareBody
                            + "https://play.google.com/store/apps/details?id="
                            + activity.getPackageName() + " \n\n";
                    sharingIntent.putExtra(Intent.EXTRA_TEXT,
                            shareBody);
                    // Any exception from building or launching the chooser is ignored, so a failed
                    // share shows nothing to the user.
                    startActivity(Intent.createChooser(sharingIntent,
                            "choose one"));
                } catch (Exception e) {
                }
            }
        });

    }
    /*--------------------------exit dilog----------------------------------*/

    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so back does not finish this activity here; closing
        // is left to the Gotas call.
        gotas.Exit_With_Ads_Native(activity);
    }
}
