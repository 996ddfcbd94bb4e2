// Stand-in for the GIF view library pl.droidsonroids.gif (see GifImageView): the framework's
// ImageDecoder decodes the GIF. Where it gives an animated drawable (a device), start and stop run
// and halt that animation; where it gives only the first frame (Robolectric), that frame shows and
// start and stop only change isRunning.
package pl.droidsonroids.gif;

import android.content.res.Resources;
import android.graphics.ImageDecoder;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.DrawableWrapper;

import java.io.IOException;

public class GifDrawable extends DrawableWrapper implements Animatable {
    private boolean running;

    public GifDrawable(Resources res, int id) throws IOException {
        super(ImageDecoder.decodeDrawable(ImageDecoder.createSource(res, id)));
    }

    @Override
    public void start() {
        running = true;
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).start();
        }
    }

    @Override
    public void stop() {
        running = false;
        if (getDrawable() instanceof Animatable) {
            ((Animatable) getDrawable()).stop();
        }
    }

    @Override
    public boolean isRunning() {
        return running;
    }
}
