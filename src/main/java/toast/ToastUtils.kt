package toast

/** Same toasts as [ToastUtils2], under the name some screens import. */
typealias ToastUtils = ToastUtils2
