package app.node

import com.chad.library.adapter.base.BaseNodeAdapter
import entity.Node

abstract class NodeItemProvider : BaseItemProvider<Node>() {
    /**
     * Null when no adapter is bound or it is not a BaseNodeAdapter.
     */
    override fun getAdapter(): BaseNodeAdapter? = super.getAdapter() as? BaseNodeAdapter
}
