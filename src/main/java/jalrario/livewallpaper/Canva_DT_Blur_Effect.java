package jalrario.livewallpaper;

import android.content.Context;
import android.graphics.BlurMaskFilter;

/**
 * The glow layer: the same texts as Canva_DT, drawn blurred. The Service draws it before the clock,
 * so it shows behind it.
 */
public class Canva_DT_Blur_Effect extends Canva_DT {

    public Canva_DT_Blur_Effect(Context context) {
        super(context);
        paint.setMaskFilter(new BlurMaskFilter(20, BlurMaskFilter.Blur.NORMAL));
    }
}
