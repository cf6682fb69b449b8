/*
 * Runs the live wallpaper: each engine redraws about every 500 ms on its own Handler while
 * visible. Drawing restarts when the surface changes, when the engine becomes visible, or when the
 * user unlocks the device. Every frame reads the settings from LovelySame afresh, fills the
 * background, shifts the canvas by the stored offsets, and draws the optional blur layer and then
 * the date and time. NEON is a field of the service, so every engine it creates flips the same
 * toggle.
 */
package jalrario.livewallpaper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public class Service extends WallpaperService {
    Context context = this;
    int NEON = 0;

    @Override
    public Engine onCreateEngine() {
        return new WallpaperEngine();
    }

    public class WallpaperEngine extends Engine {
        Canva_DT date_and_time;

        Canva_DT_Blur_Effect date_and_time_blur;

        /**
         * Unlocking sends ACTION_USER_PRESENT, and restart() then posts a frame at once instead of
         * waiting for the next 500 ms tick.
         */
        private final BroadcastReceiver Receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (intent.getAction().equals(Intent.ACTION_USER_PRESENT))
                    restart();
            }
        };
        private final Handler mHandler = new Handler();
        private final DrawRunner mDraw = new DrawRunner();

        boolean mVisible = true;
        boolean mRunning;
        long mLastDrawTime;

        public WallpaperEngine() {

            mRestart = false;
            mRunning = false;
            mLastDrawTime = System.currentTimeMillis();
        }

        @Override
        public void onCreate(SurfaceHolder surfaceHolder) {
            date_and_time = new Canva_DT(getBaseContext());
            // Both drawers are created before super.onCreate using the base context, and draw()
            // relies on them being non-null.
            date_and_time_blur = new Canva_DT_Blur_Effect(getBaseContext());
            setTouchEventsEnabled(true);
            super.onCreate(surfaceHolder);
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            mVisible = visible;
            if (visible) {
                registerReceiver(Receiver, new IntentFilter(Intent.ACTION_USER_PRESENT));
                restart();
            } else {
                mRunning = false;
                mHandler.removeCallbacks(mDraw);
                // unregisterReceiver throws IllegalArgumentException when the receiver is not
                // registered, for example on a hide with no earlier show, so that case is ignored.
                try {
                    unregisterReceiver(Receiver);
                } catch (IllegalArgumentException e) {
                }
            }
        }

        @Override
        public void onSurfaceDestroyed(SurfaceHolder holder) {
            super.onSurfaceDestroyed(holder);
            mVisible = false;
            // Removing the pending frame stops the loop, and mVisible being false keeps a frame
            // already running from posting another.
            mHandler.removeCallbacks(mDraw);
        }

        @Override
        public void onSurfaceChanged(SurfaceHolder holder, int format, int width, int height) {
            // These surface sizes are passed to both drawers, while the canvas translation uses
            // the width stored in LovelySame instead.
            this.Width = width;
            this.Height = height;
            restart();
            super.onSurfaceChanged(holder, format, width, height);
        }

        int Height;
        int Width;
        boolean mRestart;

        private void draw() {
            if (mRunning) {
                // Removing any queued frame first keeps at most one pending, so a restart() post
                // that arrives while a delayed frame waits does not double the redraw rate.
                mHandler.removeCallbacks(mDraw);
                mLastDrawTime = System.currentTimeMillis();
                Canvas canvas = null;
                SurfaceHolder surfaceHolder = getSurfaceHolder();
                try {
                    canvas = surfaceHolder.lockCanvas();
                    if (canvas != null) {
                        if (LovelySame.getbackground(context) == 0) {
                            canvas.drawColor(Color.BLACK);
                        } else if (LovelySame.getbackground(context) == 1) {

                            int color = LovelySame.getcolor(context);
                            canvas.drawColor(Color.BLACK);
                            // The tint is the stored color at alpha 40 of 255 over black; >> binds
                            // tighter than &, so each shifted value is masked to one byte, and
                            // #24ff19 gives 36, 255 and 25. A background value other than 0 or 1
                            // skips both fills.
                            canvas.drawColor(
                                    Color.argb(
                                            40,
                                            color >> 16 & 0xFF,
                                            color >> 8 & 0xFF,
                                            color & 0xFF));

                        }

                        // x is width/4 minus the horizontal offset and y is the vertical offset,
                        // so after first launch on a 1080-pixel-wide screen x is 1080/4 - 270 = 0;
                        // both layers below are drawn under this shift.
                        canvas.translate(
                                LovelySame.getwidth(context) / 4
                                        - LovelySame.getclock_space_hori(context),
                                LovelySame.getclock_space(context));
                        // With glow 1 and neon 1 no blur is drawn, and with neon 1 alone it is
                        // drawn every frame; in both other cases NEON flips each frame, so at 500
                        // ms per frame the blur shows for one frame and is skipped the next.
                        if (LovelySame.getglow(context) == 1) {
                            if (LovelySame.getneon(context) == 1) {

                            } else {
                                if (NEON == 0) {
                                    date_and_time_blur.draw(
                                            canvas, Height, Width);
                                    NEON = 1;
                                } else {
                                    NEON = 0;
                                }
                            }
                        } else {
                            if (LovelySame.getneon(context) == 1) {
                                date_and_time_blur.draw(
                                        canvas, Height, Width);
                            } else {
                                if (NEON == 0) {
                                    date_and_time_blur.draw(
                                            canvas, Height, Width);
                                    NEON = 1;
                                } else {
                                    NEON = 0;
                                }
                            }
                        }
                        date_and_time.draw(canvas, Height, Width);
                    }
                } finally {
                    if (canvas != null)
                        surfaceHolder.unlockCanvasAndPost(canvas);
                }
                // Posting again only while visible keeps the loop alive; once the engine is
                // hidden, restart() is needed to start it again.
                if (mVisible) {
                    mHandler.postDelayed(mDraw, 500);
                }
            }
        }

        private void restart() {
            mRunning = true;
            mHandler.post(mDraw);
        }

        public class DrawRunner implements Runnable {

            @Override
            public void run() {
                if (mRestart) {
                    setRestart(false);
                    restart();
                } else {
                    draw();
                }
            }

            public void setRestart(boolean flag) {
                mRestart = flag;
            }
        }
    }
}
