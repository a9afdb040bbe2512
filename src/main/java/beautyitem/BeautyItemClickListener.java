package beautyitem;

import com.elvivan.module.valvirio.meis.base.third.adpater.BaseQuickAdapter;

/**
 * A tap on a child of an expanded beauty item: the child list's adapter, the parent's position
 * and the child's position.
 */
public interface BeautyItemClickListener {
    void onItemClick(BaseQuickAdapter adapter, int position, int itemPosition);
}
