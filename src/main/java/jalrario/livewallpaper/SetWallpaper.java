/*
 * Opens the system live-wallpaper picker with this app's Service already chosen, then closes
 * itself at once. If no activity can handle the request, it shows a toast instead.
 */
package jalrario.livewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ActivityNotFoundException;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

/**
 * Opens the system's live-wallpaper picker preset to this app's Service, then finishes.
 */
public class SetWallpaper extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ACTION_CHANGE_LIVE_WALLPAPER combined with the component extra makes the picker open on
        // this app's Service rather than on the full wallpaper list.
        Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT,
                new ComponentName(this, Service.class));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException anfe) {
            Toast.makeText(this, "You don't have Google Play installed or Internet connection", Toast.LENGTH_SHORT).show();
        }
        // Runs on both paths, so this screen never stays open.
        finish();
    }
}
