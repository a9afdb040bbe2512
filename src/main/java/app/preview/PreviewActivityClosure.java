/*
 * AspectJ around-closure that keeps the intercepted call's state and, when run, replays it by
 * calling TemplatePreviewActivity.showProgressAndLoad.
 */
package app.preview;

import com.elvivan.module.valvirio.meis.preview.TemplatePreviewActivity;

import org.aspectj.runtime.internal.AroundClosure;

public class PreviewActivityClosure extends AroundClosure {

    public PreviewActivityClosure(Object[] arguments) {
        super(arguments);
    }

    @Override
    public Object run(Object[] args) {
        // Reads the state given at construction rather than `args`: slot 0 must hold the activity
        // and slot 1 the join point, or the casts fail.
        Object[] stored = this.state;
        TemplatePreviewActivity.showProgressAndLoad((TemplatePreviewActivity) stored[0], (org.aspectj.lang.JoinPoint) stored[1]);
        return null;
    }
}
