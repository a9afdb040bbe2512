/*
 * A static pass-through to Hilt's flag check, with no instances. The answer comes entirely from
 * Hilt for the given context.
 */
package flags;

/**
 * Reads the flag of Hilt's fragment getContext() fix for a fragment's context.
 */
public final class FragmentContextFlags {
  private FragmentContextFlags() {
  }

  /** True when the app turned Hilt's fragment getContext() fix off: getContext() then keeps the wrapper after detach. */
  public static boolean checkParentContext(android.content.Context context) {
    return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
  }
}
