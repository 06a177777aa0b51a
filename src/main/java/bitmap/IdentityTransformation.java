/*
 * A Glide transformation that hands back the resource it is given, at any requested size.
 */
package bitmap;

import androidx.annotation.NonNull;

import android.content.Context;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.Resource;

public final class IdentityTransformation<T> implements Transformation<T> {

    /**
     * One shared instance serves every type, since it keeps no state.
     */
    public static final IdentityTransformation IDENTITY = new IdentityTransformation<>();

    /**
     * Writes nothing to the digest, so this transformation adds no bytes to disk cache keys.
     */
    @Override
    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
        // Do nothing.
    }

    @NonNull
    @Override
    public Resource<T> transform(@NonNull Context context, @NonNull Resource<T> resource, int outWidth, int outHeight) {
        return resource;
    }
}
