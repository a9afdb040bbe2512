package ToastHelper

/** The toasts of toast.ToastUtils2. */
typealias ToastUtils = toast.ToastUtils2
