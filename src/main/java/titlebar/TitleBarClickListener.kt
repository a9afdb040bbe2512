package titlebar

/** The app's name for the title bar's click listener (left item, title, right item). */
typealias TitleBarClickListener = com.hjq.bar.OnTitleBarListener
