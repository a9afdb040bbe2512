package app.ext;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Opens an ARouter path from whatever the caller has at hand (Activity, Context, Fragment, View or
 * popup). An activity path is started with the bundle as extras and null is returned; a fragment
 * path returns the new fragment with the bundle as its arguments. With finish set, the calling
 * activity is finished after starting the path.
 */
public final class ArouterNavigator {

    private ArouterNavigator() {
    }

    private static Context contextOf(Object from) {
        if (from instanceof Context) return (Context) from;
        if (from instanceof Fragment) return ((Fragment) from).getActivity();
        if (from instanceof View) return ((View) from).getContext();
        return null;
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public static Fragment navigate(Object from, String path, Bundle bundle, boolean finish) {
        Context context = contextOf(from);
        Object result = ARouter.getInstance().build(path).with(bundle).navigation(context);
        if (finish) {
            Activity activity = activityOf(context);
            if (activity != null) activity.finish();
        }
        return result instanceof Fragment ? (Fragment) result : null;
    }

    public static Fragment navigate(Object from, String path, Bundle bundle) {
        return navigate(from, path, bundle, false);
    }

    public static Fragment navigate(Object from, String path) {
        return navigate(from, path, null, false);
    }

    public static Fragment navigateTo(Object from, String path, Bundle bundle, boolean finish) {
        return navigate(from, path, bundle, finish);
    }

    public static Fragment navigateTo(Object from, String path, Bundle bundle) {
        return navigate(from, path, bundle, false);
    }

    public static Fragment navigateTo(Object from, String path) {
        return navigate(from, path, null, false);
    }

    public static Fragment jump(Object from, String path, Bundle bundle, boolean finish) {
        return navigate(from, path, bundle, finish);
    }

    public static Fragment jump(Object from, String path, Bundle bundle) {
        return navigate(from, path, bundle, false);
    }

    public static Fragment jumpFromView(Object from, String path, Bundle bundle, boolean finish) {
        return navigate(from, path, bundle, finish);
    }

    public static Fragment jumpFromView(Object from, String path, Bundle bundle) {
        return navigate(from, path, bundle, false);
    }

    public static Fragment navigateFromActivity(Object from, String path, Bundle bundle, boolean finish) {
        return navigate(from, path, bundle, finish);
    }

    public static Fragment navigateFromActivity(Object from, String path, Bundle bundle) {
        return navigate(from, path, bundle, false);
    }

    public static Fragment navigateFromAdapter(Object from, String path, Bundle bundle, boolean finish) {
        return navigate(from, path, bundle, finish);
    }

    public static Fragment navigateFromAdapter(Object from, String path, Bundle bundle) {
        return navigate(from, path, bundle, false);
    }

    public static Fragment navigateFromFragment(Object from, String path, Bundle bundle, boolean finish) {
        return navigate(from, path, bundle, finish);
    }

    public static Fragment navigateFromFragment(Object from, String path, Bundle bundle) {
        return navigate(from, path, bundle, false);
    }

    public static Fragment navigateWithBundle(Object from, String path, Bundle bundle, boolean finish) {
        return navigate(from, path, bundle, finish);
    }

    public static Fragment navigateWithBundle(Object from, String path, Bundle bundle) {
        return navigate(from, path, bundle, false);
    }

    public static Fragment startActivity(Object from, String path, Bundle bundle) {
        return navigate(from, path, bundle, false);
    }

    public static Fragment createFragment(Object from, String path, Bundle bundle) {
        return navigate(from, path, bundle, false);
    }

    public static Fragment getFragment(Object from, String path, Bundle bundle) {
        return navigate(from, path, bundle, false);
    }

    public static Fragment getFragment(Object from, String path) {
        return navigate(from, path, null, false);
    }
}
