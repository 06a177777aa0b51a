package bitmap;

import androidx.annotation.NonNull;

import com.bumptech.glide.e_2;

import java.security.MessageDigest;

import t1.Transformation;

import v1.Resource;

/**
 * Returns the resource unchanged. Because it writes nothing into the disk cache key, it leaves
 * keys identical to untransformed ones.
 */
public final class IdentityTransformation<T> implements Transformation<T> {

    /**
     * A single shared raw-typed instance, usable for any resource type.
     */
    public static final IdentityTransformation IDENTITY = new IdentityTransformation<>();

    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @NonNull
    @Override
    public Resource transform(@NonNull e_2 context, @NonNull Resource resource, int outWidth, int outHeight) {
        return resource;
    }
}
