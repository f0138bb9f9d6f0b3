/*
 * Result callback for a bitmap load: success delivers the bitmap, a ColorValue, the image URL and
 * an optional name; failure delivers the exception.
 */
package app.image;

import android.graphics.Bitmap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import image.ColorValue;

public interface BitmapLoadCallback {

    void onBitmapLoaded(@NonNull final Bitmap bitmap, @NonNull ColorValue colorValue,@NonNull final String imageUrl,@Nullable final String imageName);

    void onFailure(@NonNull final Exception e);

}
