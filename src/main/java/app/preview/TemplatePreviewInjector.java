/*
 * Entry-point interface for the component that injects a TemplatePreviewActivity. HiltMvpActivity
 * casts its generated component to this type and calls inject.
 */
package app.preview;

import com.elvivan.module.valvirio.meis.preview.TemplatePreviewActivity;

import app.codegen.OriginatingElement;
import app.component.InjectionComponent;
import app.entry.GeneratedEntryPoint;
import app.supply.TypeTag;

@OriginatingElement(topLevelClass = TemplatePreviewActivity.class)
@GeneratedEntryPoint(InjectionComponent.class)
@TypeTag
public interface TemplatePreviewInjector {

  /**
   * Fills the activity's injected members from the component.
   */
  void inject(TemplatePreviewActivity activity);
}
