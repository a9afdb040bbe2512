package adapter

/** A list item that names its own view type (BRVAH multi-type adapters). */
typealias ItemTypeProvider = com.chad.library.adapter.base.entity.MultiItemEntity
