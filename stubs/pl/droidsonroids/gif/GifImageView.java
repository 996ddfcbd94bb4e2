// Stand-in for the GIF view library pl.droidsonroids.gif, whose native decoder cannot load here:
// an ImageView whose android:src, when it is a GIF, becomes a GifDrawable.
package pl.droidsonroids.gif;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.ImageView;

import java.io.IOException;

public class GifImageView extends ImageView {

    public GifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int src = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "src", 0);
        if (src == 0) {
            return;
        }
        TypedValue value = new TypedValue();
        getResources().getValue(src, value, true);
        if (value.string != null && value.string.toString().endsWith(".gif")) {
            try {
                setImageDrawable(new GifDrawable(getResources(), src));
            } catch (IOException e) {
                throw new IllegalArgumentException("Cannot decode GIF " + value.string, e);
            }
        }
    }
}
