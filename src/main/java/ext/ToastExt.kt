package ext

import toast.ToastUtils2

/** Shows the text as a short toast. */
fun CharSequence.toast() = ToastUtils2.show(this)
