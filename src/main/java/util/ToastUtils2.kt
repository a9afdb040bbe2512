package util

/** The toasts of toast.ToastUtils2. */
typealias ToastUtils2 = toast.ToastUtils2
