package ktx

import toast.ToastUtils2

/** Shows this text as a short toast. */
fun CharSequence?.toast() = ToastUtils2.show(this)
