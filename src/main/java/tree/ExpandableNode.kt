package tree

/**
 * A node of the chapter tree that can be expanded; isExpanded is stored in the Chapter table.
 */
typealias ExpandableNode = com.chad.library.adapter.base.entity.node.BaseExpandNode
