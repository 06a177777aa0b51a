/*
 * A mutable box holding one load-more status that sharers can replace.
 */
package loadmore;

import com.chad.library.adapter.base.loadmore.LoadMoreStatus;

import org.jetbrains.annotations.NotNull;

public final class LoadMoreHolder {
    @NotNull
    public LoadMoreStatus state;
}
