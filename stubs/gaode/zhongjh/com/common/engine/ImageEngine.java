// Stand-in for gaode.zhongjh.com.common.engine.ImageEngine (album/camera library): how the
// library's screens draw media thumbnails, pictures and remote images; the app hands in its own
// Glide engine.
package gaode.zhongjh.com.common.engine;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.widget.ImageView;

public interface ImageEngine {

    void loadThumbnail(Context context, int resize, Drawable placeholder, ImageView imageView, Uri uri);

    void loadImage(Context context, int resizeX, int resizeY, ImageView imageView, Uri uri);

    void loadUrlImage(Context context, ImageView imageView, String url);
}
