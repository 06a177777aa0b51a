package bitmap;

import android.graphics.ImageDecoder;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Stops decoding at the first error instead of showing a partial image.
 */
@RequiresApi(api = Build.VERSION_CODES.P)
final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(@NonNull ImageDecoder.DecodeException e) {
        return false;
    }
}
