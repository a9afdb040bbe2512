/*
 * Narrows the bound adapter to BaseNodeAdapter, returning null when it is absent or a different
 * type.
 */
package app.node

import com.chad.library.adapter.base.BaseNodeAdapter
import com.chad.library.adapter.base.entity.node.BaseNode

abstract class NodeItemProvider : BaseItemProvider<BaseNode>() {
    override fun getAdapter(): BaseNodeAdapter? = super.getAdapter() as? BaseNodeAdapter
}
