package com.elvivan.module.template.activity;

import wP5yyy.j5EwHH0Pw_2;

@HwwywwyHPw.yEwEHPP0_2(
  topLevelClass = ImageTemplateEditingActivity.class
)
@j5EwHH0Pw_2(PHj00Pj0yP.yEwEHPP0_2.class)
@yyyPPyP5.j5EwHH0Pw_2
public interface ImageTemplateEditingActivitySubcomponent {
    /**
     * Fills the activity's injected members; call before those members are used.
     */
    void injectImageTemplateEditingActivity(ImageTemplateEditingActivity imageTemplateEditingActivity);
}
