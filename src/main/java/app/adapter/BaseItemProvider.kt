/*
 * Describes one item view type for a BaseProviderMultiAdapter: subclasses supply the layout, the
 * view type and the binding in convert, while partial-update binding and child clicks do nothing
 * unless overridden. The adapter is held only weakly, and context must be assigned before it is
 * read.
 */
package app.adapter

import android.content.Context
import android.view.View
import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.lang.ref.WeakReference

@Suppress("MemberVisibilityCanBePrivate")
abstract class BaseItemProvider<T> {

    var weakAdapter: WeakReference<BaseProviderMultiAdapter<T>>? = null

    lateinit var context: Context

    private val clickViewIds by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    private val longClickViewIds by lazy(LazyThreadSafetyMode.NONE) {
        ArrayList<Int>()
    }

    @LayoutRes
    abstract fun getLayoutId(): Int

    abstract fun getItemViewType(): Int

    abstract fun convert(helper: BaseViewHolder, item: T)

    open fun convertPayloads(helper: BaseViewHolder, item: T, payloads: List<Any>) {
    }

    open fun onChildClick(helper: BaseViewHolder, view: View, item: T, position: Int) {
    }
}
