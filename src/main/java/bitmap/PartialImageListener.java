package bitmap;

import android.graphics.ImageDecoder;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

/**
 * Stops decoding at the first error instead of showing a partial image.
 */
@RequiresApi(api = 28)
final class PartialImageListener implements ImageDecoder.OnPartialImageListener {
    @Override
    public boolean onPartialImage(@NonNull ImageDecoder.DecodeException e) {
        return false;
    }
}
