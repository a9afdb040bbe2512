package util

/** The toasts of toast.ToastUtils2. */
typealias ToastHelper = toast.ToastUtils2
