package app.mine.presenter

import com.google.gson.reflect.TypeToken
import com.elvivan.module.common.bean.ReloadingBean

/**
 * 已购列表反序列化所用的泛型类型。
 */
class MyPurchaseListTypeToken : TypeToken<List<ReloadingBean>>()
