/*
 * Applies Glide decode options to an ImageDecoder once the image header has been read. The
 * constructor copies the requested size and the relevant options into final fields. The decoder
 * then calls onHeaderDecoded with the image's real size and color space, and that method uses the
 * stored values to pick the allocator, the memory policy, the output size and the target color
 * space.
 */
package bitmap;

import android.graphics.ColorSpace;
import android.graphics.ImageDecoder;
import android.os.Build;
import android.util.Log;
import android.util.Size;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.PreferredColorSpace;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.bitmap.Downsampler;
import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import com.bumptech.glide.load.Options;

/**
 * An {@link ImageDecoder.OnHeaderDecodedListener} for configuring the {@link ImageDecoder}.
 */
@RequiresApi(api = Build.VERSION_CODES.P)
public final class BitmapHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    public final boolean allowHardwareConfig;
    public final HardwareConfigState hardwareConfigState;
    public final DecodeFormat decodeFormat;
    /**
     * Integer.MIN_VALUE in either size means the image's own dimension is used.
     */
    public final int requestedWidth;
    public final int requestedHeight;
    public final PreferredColorSpace preferredColorSpace;
    public final DownsampleStrategy downsampleStrategy;

    public BitmapHeaderListener(
            int requestedWidth,
            int requestedHeight,
            @NonNull Options options) {
        // Glide's shared hardware config state, created on first use.
        hardwareConfigState = HardwareConfigState.getInstance();

        this.requestedWidth = requestedWidth;
        this.requestedHeight = requestedHeight;
        decodeFormat = options.get(Downsampler.DECODE_FORMAT);
        downsampleStrategy = options.get(DownsampleStrategy.OPTION);
        // Options.get may return null for an unset option, so a missing flag counts as false
        // rather than failing on unboxing.
        allowHardwareConfig =
                options.get(Downsampler.ALLOW_HARDWARE_CONFIG) != null
                        && options.get(Downsampler.ALLOW_HARDWARE_CONFIG);
        preferredColorSpace = options.get(Downsampler.PREFERRED_COLOR_SPACE);
    }

    @Override
    public void onHeaderDecoded(
            @NonNull ImageDecoder decoder, @NonNull ImageDecoder.ImageInfo info,
            @NonNull ImageDecoder.Source source) {
        // Hardware bitmaps are used only when Glide's shared state approves them for this size and
        // the options allow them; otherwise pixels go in ordinary memory.
        if (hardwareConfigState.isHardwareConfigAllowed(requestedWidth, requestedHeight,
                allowHardwareConfig, false)) {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_HARDWARE);
        } else {
            decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
        }

        // PREFER_RGB_565 lets the decoder trade quality for memory.
        if (decodeFormat == DecodeFormat.PREFER_RGB_565) {
            decoder.setMemorySizePolicy(ImageDecoder.MEMORY_POLICY_LOW_RAM);
        }

        decoder.setOnPartialImageListener(new PartialImageListener());

        Size originalSize = info.getSize();
        final int targetWidth = requestedWidth == Integer.MIN_VALUE ? originalSize.getWidth() :
                requestedWidth;
        final int targetHeight =
                requestedHeight == Integer.MIN_VALUE ? originalSize.getHeight()
                        : requestedHeight;

        // The strategy turns the source and target sizes into one factor applied to both sides, so
        // the aspect ratio is kept.
        float scaleFactor =
                downsampleStrategy.getScaleFactor(
                        originalSize.getWidth(),
                        originalSize.getHeight(), targetWidth, targetHeight);

        // For example, a 4000×3000 image with a factor of 0.25 gives a 1000×750 target; Math.round
        // picks the nearest whole pixel.
        int outWidth = Math.round(originalSize.getWidth() * scaleFactor);
        int outHeight = Math.round(originalSize.getHeight() * scaleFactor);

        if (Log.isLoggable("ImageDecoder", Log.VERBOSE)) {
            originalSize.getWidth();
            originalSize.getHeight();
        }

        decoder.setTargetSize(outWidth, outHeight);

        // With no preferred color space, the decoder's default is left in place.
        if (preferredColorSpace != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                // Display P3 is chosen only when it is preferred and the source itself is wide
                // gamut; every other case decodes to sRGB.
                boolean isP3Eligible =
                        preferredColorSpace == PreferredColorSpace.DISPLAY_P3
                                && info.getColorSpace() != null
                                && info.getColorSpace().isWideGamut();
                decoder.setTargetColorSpace(
                        ColorSpace.get(
                                isP3Eligible ? ColorSpace.Named.DISPLAY_P3 : ColorSpace.Named.SRGB));
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                decoder.setTargetColorSpace(ColorSpace.get(ColorSpace.Named.SRGB));
            }
        }
    }
}
