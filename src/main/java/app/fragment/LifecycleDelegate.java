/*
 * Stands between a host's fragment lifecycle callbacks and a listener that may not exist yet.
 * While lifecycleListener is null, onCreate, onCreateView, onInflate, onStart and onResume become
 * LifecycleAction objects queued in pendingActions. Their saved-state Bundles are merged into
 * savedState, and the abstract start is asked for a listener. Teardown callbacks instead pop their
 * stage off the queue tail through unwindTo. Once a listener is set, each callback goes straight
 * to it. onCreateView always returns a FrameLayout, which holds an availability error UI while no
 * listener exists.
 */
package app.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import annotation.Keep;
import common.ErrorMessages;
import playservices.PlayServicesAvailability;

import java.util.LinkedList;

@Keep
public abstract class LifecycleDelegate<T extends LifecycleListener> {
    public final AspectAdvice<T> wrapper = new OnClickClosure(this);
    /**
     * Null until a listener is assigned (setListener writes it). Every callback checks it to
     * choose between a direct call and queuing or unwinding.
     */
    public T lifecycleListener;
    /**
     * Merged copy of every non-null saved-state Bundle seen while queuing; onSaveInstanceState
     * copies it out while no listener exists.
     */
    @Nullable
    public Bundle savedState;
    public LinkedList<LifecycleAction> pendingActions;

    @Keep
    public LifecycleDelegate() {
    }

    public static void clearSavedState(LifecycleDelegate delegate, Bundle bundle) {
        delegate.savedState = null;
    }

    @Keep
    public static void showGooglePlayError(@NonNull FrameLayout frameLayout) {
        PlayServicesAvailability instance = PlayServicesAvailability.getInstance();
        Context context = frameLayout.getContext();
        int checkAvailability = instance.checkAvailability(context);
        String errorText = ErrorMessages.getErrorText(context, checkAvailability);
        String buttonText = ErrorMessages.getButtonText(context, checkAvailability);
        LinearLayout linearLayout = new LinearLayout(frameLayout.getContext());
        linearLayout.setOrientation(1);
        linearLayout.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        frameLayout.addView(linearLayout);
        TextView textView = new TextView(frameLayout.getContext());
        textView.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
        textView.setText(errorText);
        linearLayout.addView(textView);
        Intent errorResolutionIntent = instance.getErrorResolutionIntent(context, checkAvailability, null);
        // The button is added only when the availability status has a resolution intent; otherwise
        // the UI is the message alone.
        if (errorResolutionIntent != null) {
            Button button = new Button(context);
            button.setId(android.R.id.button1);
            button.setLayoutParams(new FrameLayout.LayoutParams(-2, -2));
            button.setText(buttonText);
            linearLayout.addView(button);
            button.setOnClickListener(new IntentLauncher(context, errorResolutionIntent));
        }
    }

    /**
     * These static accessors let the action classes reach the delegate's fields; getListener is
     * how each action finds the listener it calls.
     */
    public static LifecycleListener getListener(LifecycleDelegate delegate) {
        return delegate.lifecycleListener;
    }

    public static LinkedList getPendingActions(LifecycleDelegate delegate) {
        return delegate.pendingActions;
    }

    public static void setListener(LifecycleDelegate delegate, LifecycleListener listener) {
        delegate.lifecycleListener = listener;
    }

    // Runs the action now if the listener exists, otherwise queues it and requests the listener.
    public final void runOrQueue(@Nullable Bundle savedInstanceState, LifecycleAction action) {
        if (lifecycleListener != null) {
            action.apply(lifecycleListener);
            return;
        }
        if (pendingActions == null) {
            pendingActions = new LinkedList<>();
        }
        pendingActions.add(action);
        // Only non-null state is stashed; onStart and onResume pass null, so they never touch
        // savedState.
        if (savedInstanceState != null) {
            if (savedState == null) {
                // The first Bundle is cloned so later putAll merges do not write into the caller's
                // Bundle; a later key overwrites an earlier one with the same name.
                savedState = (Bundle) savedInstanceState.clone();
            } else {
                savedState.putAll(savedInstanceState);
            }
        }
        // This runs for every queued action, so start may be called several times before a
        // listener arrives.
        start(wrapper);
    }

    @Keep
    public abstract void start(@NonNull AspectAdvice<T> aspectAdvice);

    @Keep
    public void onCreate(@Nullable Bundle savedInstanceState) {
        runOrQueue(savedInstanceState, new CreateAction(this, savedInstanceState));
    }

    @Keep
    @NonNull
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        FrameLayout frameLayout = new FrameLayout(inflater.getContext());
        runOrQueue(savedInstanceState, new CreateViewAction(this, frameLayout, inflater, container, savedInstanceState));
        // A null listener here means the action was queued rather than applied, so the frame shows
        // the error UI for now.
        if (lifecycleListener == null) {
            onCreateErrorView(frameLayout);
        }
        return frameLayout;
    }

    @Keep
    public void onDestroy() {
        if (lifecycleListener != null) {
            lifecycleListener.onDestroy();
        } else {
            // Worked example: with the queue [inflate 0, create 1, createView 2, resume 5],
            // onPause's unwindTo(5) pops resume and onDestroyView's unwindTo(2) pops createView.
            // This unwindTo(1) then pops create, leaving only the inflate action.
            unwindTo(1);
        }
    }

    @Keep
    public void onDestroyView() {
        if (lifecycleListener != null) {
            lifecycleListener.onDestroyView();
        } else {
            unwindTo(2);
        }
    }

    @Keep
    public void onInflate(@NonNull Activity activity, @NonNull Bundle attrs, @Nullable Bundle savedInstanceState) {
        runOrQueue(savedInstanceState, new ActivityCreatedAction(this, activity, attrs, savedInstanceState));
    }

    @Keep
    public void onLowMemory() {
        if (lifecycleListener != null) {
            lifecycleListener.onLowMemory();
        }
    }

    @Keep
    public void onPause() {
        if (lifecycleListener != null) {
            lifecycleListener.onPause();
        } else {
            unwindTo(5);
        }
    }

    @Keep
    public void onResume() {
        runOrQueue(null, new ResumeAction(this));
    }

    @Keep
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (lifecycleListener != null) {
            lifecycleListener.onSaveInstanceState(outState);
        } else if (savedState != null) {
            outState.putAll(savedState);
        }
    }

    @Keep
    public void onStart() {
        runOrQueue(null, new Property(this));
    }

    @Keep
    public void onStop() {
        if (lifecycleListener != null) {
            lifecycleListener.onStop();
        } else {
            unwindTo(4);
        }
    }

    @Keep
    @NonNull
    public T getListenerOrNull() {
        return lifecycleListener;
    }

    @Keep
    public void onCreateErrorView(@NonNull FrameLayout frameLayout) {
        showGooglePlayError(frameLayout);
    }

    // Drops queued actions at or past the given lifecycle stage.
    public final void unwindTo(int order) {
        // Only the tail is checked: the loop stops at the first action below the order, even if an
        // earlier action is at or above it.
        while (!pendingActions.isEmpty() && pendingActions.getLast().getOrder() >= order) {
            pendingActions.removeLast();
        }
    }
}
