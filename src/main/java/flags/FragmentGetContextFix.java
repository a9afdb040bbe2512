/*
 * Two static names for the same Hilt flag check; both give the same answer for a given context.
 */
package flags;

/**
 * Reads the flag of Hilt's fragment getContext() fix for a fragment's context.
 */
public final class FragmentGetContextFix {
  private FragmentGetContextFix() {
  }

  /** True when the app turned Hilt's fragment getContext() fix off: getContext() then keeps the wrapper after detach. */
  public static boolean isFragmentGetContextFixDisabled(android.content.Context context) {
    // Written fully qualified because this class has the same simple name as Hilt's.
    return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }

  /** True when the app turned Hilt's fragment getContext() fix off: getContext() then keeps the wrapper after detach. */
  public static boolean isGetContextFixDisabled(android.content.Context context) {
    return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }
}
