/*
 * Gives access to a LoadMoreHolder whose status callers can read or change.
 */
package loadmore;

import org.jetbrains.annotations.NotNull;

public interface LoadMoreProvider {
    @NotNull
    LoadMoreHolder getHolder();
}
