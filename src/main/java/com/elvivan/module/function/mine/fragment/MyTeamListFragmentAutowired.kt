/*
 * Copies the "teamType" int from MyTeamListFragment's arguments into mTeamType.
 */
package com.elvivan.module.function.mine.fragment

import com.alibaba.android.arouter.facade.template.ISyringe

// Fills MyTeamListFragment's @Autowired field from its arguments, as the router's generated syringes do.
open class `MyTeamListFragment$$ARouter$$Autowired` : ISyringe {
  override fun inject(target: Any) {
    val substitute: MyTeamListFragment = target as MyTeamListFragment
    // A missing key and a null arguments bundle both fall back to the field's current value.
    substitute.mTeamType = substitute.arguments?.getInt("teamType", substitute.mTeamType) ?: substitute.mTeamType
  }
}
