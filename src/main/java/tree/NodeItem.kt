package tree

/**
 * A node of the chapter tree, as the BaseRecyclerViewAdapterHelper node adapter shows it.
 */
typealias NodeItem = com.chad.library.adapter.base.entity.node.BaseNode
