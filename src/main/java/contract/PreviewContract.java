/*
 * PreviewView adds nothing to TemplateContract.View; it only gives it a name for the preview page.
 */
package contract;

/** The AI anime video preview (VideoPreviewActivity): the view of its templates (TemplateContract). */
public interface PreviewContract {
    interface PreviewView extends TemplateContract.View {
    }
}
