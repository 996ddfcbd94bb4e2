// Stand-in for the GIF view library pl.droidsonroids.gif (see GifImageView): the GIF is decoded by
// the framework's ImageDecoder, and start and stop run or halt its animation.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.DrawableWrapper;

import java.io.IOException;

public class GifDrawable extends DrawableWrapper implements Animatable {

    public GifDrawable(Resources res, int id) throws IOException {
        super(ImageDecoder.decodeDrawable(ImageDecoder.createSource(res, id)));
    }

    @Override
    public void start() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    @Override
    public void stop() {
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return getDrawable() instanceof Animatable && ((Animatable) getDrawable()).isRunning();
    }
}
