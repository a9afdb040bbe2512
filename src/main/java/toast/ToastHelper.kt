package toast

/** The same toasts as [ToastUtils2]. */
typealias ToastHelper = ToastUtils2
