/*
 * Keeps one shared stack of open activities and offers helpers to start, finish, count and exit
 * them. The stack is a static field, so every caller sees the same activities whichever instance
 * it uses. Activities are found only if they were registered with addActivity; finishActivity and
 * removeActivity take them off again, and killAllActivities empties the stack. exitApp uses
 * lastBackPressTime so that a second call within two seconds closes the app.
 */
package app.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.blankj.utilcode.util.LogUtils;
import com.elvivan.module.valvirio.R;

import java.util.ArrayList;
import java.util.Stack;

public class AppActivityManager {

    /**
     * Created eagerly, so getInstance returns this object unless this public field is reset to
     * null.
     */
    public static volatile AppActivityManager instance = new AppActivityManager();

    /**
     * Ordered by registration, so the last element is the newest activity; duplicates are allowed.
     */
    public static Stack<Activity> activities = new Stack<>();

    /**
     * Time in milliseconds of the last call to exitApp that showed the toast; starting at 0 makes
     * the first call always show it.
     */
    public long lastBackPressTime = 0;

    public static AppActivityManager getInstance() {
        if (instance == null) {
            instance = new AppActivityManager();
        }
        return instance;
    }

    /**
     * The result is set before the activity is finished, so it reaches the activity that started
     * this one.
     */
    public void finishWithResult(Intent intent, Activity activity, Bundle extra) {
        intent.putExtras(extra);
        activity.setResult(Activity.RESULT_OK, intent);
        AppActivityManager.getInstance().finishActivity(activity);
    }

    public Activity getTopActivity() {
        // Throws NoSuchElementException on an empty stack, unlike finishTopActivity, which checks
        // first.
        return activities.lastElement();
    }

    public void finishActivitiesOfClass(Class<?> cls) {
        // Iterate over a copy, finishActivity removes from the stack
        for (Activity activity : new ArrayList<>(activities)) {
            // Matches the exact class only, so subclasses are not finished.
            if (activity.getClass().equals(cls)) {
                finishActivity(activity);
            }
        }
    }

    public void finishTopActivity() {
        if (activities.empty()) {
            return;
        }
        finishActivity(activities.lastElement());
    }

    /**
     * Stops tracking the activity without finishing it.
     */
    public void removeActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
        }
    }

    /**
     * Returns the same value as getStackSize.
     */
    public int getActivityCount() {
        if (activities != null) {
            return activities.size();
        }
        return 0;
    }

    public void addActivity(Activity activity) {
        if (activities == null) {
            activities = new Stack<>();
        }
        // Adding the same activity twice keeps two entries, and a later remove drops only the
        // first.
        activities.add(activity);
    }

    public void finishActivity(Activity activity) {
        if (activity != null) {
            activities.remove(activity);
            activity.finish();
        }
    }

    public void startActivityForResult(Activity activity, Class<? extends Activity> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }

    // A second call within 2 seconds finishes all activities and kills the process
    public void exitApp(Context context) {
        // Example: a call at 10000 ms shows the toast and records 10000. A call at 11500 ms (1500
        // apart) closes the app, while one at 12500 ms (2500 apart) shows the toast again.
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            Toast.makeText(context.getApplicationContext(), context.getResources().getString(R.string.exit_app), Toast.LENGTH_SHORT).show();
            lastBackPressTime = System.currentTimeMillis();
        } else {
            try {
                // Activities are finished before the process is killed.
                killAllActivities();
                android.os.Process.killProcess(android.os.Process.myPid());
                System.exit(0);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        }
    }

    public void startActivityFromContext(Context context, Class<? extends Activity> cls, Bundle bundle) {
        // A null context returns without starting anything.
        if (context == null) return;
        Intent intent = new Intent(context, cls);
        if (bundle != null) intent.putExtras(bundle);
        context.startActivity(intent);
    }

    public void startActivity(Activity activity, Class<? extends Activity> cls) {
        startActivityWithBundle(activity, cls, null);
    }

    public void startActivityWithBundle(Activity activity, Class<? extends Activity> cls, Bundle bundle) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivity(intent);
    }

    public int getStackSize() {
        if (activities != null) {
            return activities.size();
        }
        return 0;
    }

    public void killAllActivities() {
        // Size is read once, and entries are reached by index; null entries are skipped, and the
        // stack is cleared afterwards.
        int size = activities.size();
        for (int i = 0; i < size; i++) {
            if (activities.get(i) != null) {
                activities.get(i).finish();
            }
        }
        activities.clear();
    }
}
