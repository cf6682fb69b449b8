/*
 * Stand-in for the ad library gms.ads.monetize, which no registry serves: it takes the calls that
 * MainActivity makes and shows no splash and no ads. Only the exit call does real work: it closes
 * the activity it is given, as MainActivity leaves closing to it.
 */
package gms.ads.monetize;

import android.app.Activity;
import android.content.Context;
import android.widget.RelativeLayout;

public class Gotas {

    public Gotas(Context context, String... ids) {
    }

    public void Splash_Icon(String name, int color, int icon, Context context, int millis) {
    }

    public void Native(Context context, RelativeLayout layout, int a, int b, int c, int d) {
    }

    public void Exit_With_Ads_Native(Context context) {
        ((Activity) context).finish();
    }
}
