// Stand-in for the JVerification SDK's JVerifyUIConfig: the look of the one-key auth page. The
// builder keeps every setting by name (the page itself is never shown here).
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.view.View;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class JVerifyUIConfig {
    public interface CustomViewListener {
        void onClicked(Context context, View view);
    }

    public static class CustomView {
        public final View view;
        public final boolean finishFlag;
        public final CustomViewListener listener;

        CustomView(View view, boolean finishFlag, CustomViewListener listener) {
            this.view = view;
            this.finishFlag = finishFlag;
            this.listener = listener;
        }
    }

    private final Map<String, Object> settings;
    private final List<CustomView> customViews;

    JVerifyUIConfig(Map<String, Object> settings, List<CustomView> customViews) {
        this.settings = Collections.unmodifiableMap(new LinkedHashMap<>(settings));
        this.customViews = Collections.unmodifiableList(new ArrayList<>(customViews));
    }

    public Object get(String name) { return settings.get(name); }
    public Map<String, Object> getSettings() { return settings; }
    public List<CustomView> getCustomViews() { return customViews; }

    public static class Builder {
        private final Map<String, Object> s = new LinkedHashMap<>();
        private final List<CustomView> views = new ArrayList<>();

        private Builder put(String k, Object v) { s.put(k, v); return this; }

        /**
         * Nothing here calls the listener or acts on finishFlag; in the SDK a click on the view
         * calls the listener and, with finishFlag set, closes the auth page.
         */
        public Builder addCustomView(View view, boolean finishFlag, CustomViewListener listener) {
            views.add(new CustomView(view, finishFlag, listener));
            return this;
        }
        public Builder enableHintToast(boolean enable, Toast toast) { put("hintToastEnabled", enable); return put("hintToast", toast); }
        public Builder setAppPrivacyColor(int baseColor, int linkColor) { put("appPrivacyBaseColor", baseColor); return put("appPrivacyLinkColor", linkColor); }
        public Builder setAppPrivacyNavTitle1(String v) { return put("appPrivacyNavTitle1", v); }
        public Builder setAppPrivacyNavTitle2(String v) { return put("appPrivacyNavTitle2", v); }
        public Builder setAuthBGVideoPath(String videoPath, String imagePath) { put("authBGVideoPath", videoPath); return put("authBGVideoImagePath", imagePath); }
        public Builder setCheckedImgPath(String v) { return put("checkedImgPath", v); }
        public Builder setUncheckedImgPath(String v) { return put("uncheckedImgPath", v); }
        public Builder setDialogTheme(int width, int height, int offsetX, int offsetY, boolean isBottom) {
            put("dialogWidth", width); put("dialogHeight", height); put("dialogOffsetX", offsetX); put("dialogOffsetY", offsetY);
            return put("dialogBottom", isBottom);
        }
        public Builder setLogBtnBottomOffsetY(int v) { return put("logBtnBottomOffsetY", v); }
        public Builder setLogBtnHeight(int v) { return put("logBtnHeight", v); }
        public Builder setLogBtnWidth(int v) { return put("logBtnWidth", v); }
        public Builder setLogBtnImgPath(String v) { return put("logBtnImgPath", v); }
        public Builder setLogBtnOffsetY(int v) { return put("logBtnOffsetY", v); }
        public Builder setLogBtnText(String v) { return put("logBtnText", v); }
        public Builder setLogBtnTextColor(int v) { return put("logBtnTextColor", v); }
        public Builder setLogBtnTextSize(int v) { return put("logBtnTextSize", v); }
        public Builder setLogoHidden(boolean v) { return put("logoHidden", v); }
        public Builder setNavColor(int v) { return put("navColor", v); }
        public Builder setNavHidden(boolean v) { return put("navHidden", v); }
        public Builder setNavReturnBtnHeight(int v) { return put("navReturnBtnHeight", v); }
        public Builder setNavReturnBtnWidth(int v) { return put("navReturnBtnWidth", v); }
        public Builder setNavReturnBtnOffsetX(int v) { return put("navReturnBtnOffsetX", v); }
        public Builder setNeedCloseAnim(boolean v) { return put("needCloseAnim", v); }
        public Builder setNeedStartAnim(boolean v) { return put("needStartAnim", v); }
        public Builder setNumFieldOffsetX(int v) { return put("numFieldOffsetX", v); }
        public Builder setNumFieldOffsetY(int v) { return put("numFieldOffsetY", v); }
        public Builder setNumberColor(int v) { return put("numberColor", v); }
        public Builder setNumberFieldOffsetBottomY(int v) { return put("numberFieldOffsetBottomY", v); }
        public Builder setNumberSize(int v) { return put("numberSize", v); }
        public Builder setNumberTextBold(boolean v) { return put("numberTextBold", v); }
        public Builder setPrivacyCheckboxSize(int v) { return put("privacyCheckboxSize", v); }
        public Builder setPrivacyMarginB(int v) { return put("privacyMarginB", v); }
        public Builder setPrivacyMarginL(int v) { return put("privacyMarginL", v); }
        public Builder setPrivacyMarginR(int v) { return put("privacyMarginR", v); }
        public Builder setPrivacyNameAndUrlBeanList(List<PrivacyBean> v) { return put("privacyNameAndUrlBeanList", v); }
        public Builder setPrivacyNavColor(int v) { return put("privacyNavColor", v); }
        public Builder setPrivacyNavReturnBtn(View v) { return put("privacyNavReturnBtn", v); }
        public Builder setPrivacyNavTitleTextColor(int v) { return put("privacyNavTitleTextColor", v); }
        public Builder setPrivacyNavTitleTextSize(int v) { return put("privacyNavTitleTextSize", v); }
        public Builder setPrivacyOffsetX(int v) { return put("privacyOffsetX", v); }
        public Builder setPrivacyStatusBarDarkMode(boolean v) { return put("privacyStatusBarDarkMode", v); }
        public Builder setPrivacyTextSize(int v) { return put("privacyTextSize", v); }
        public Builder setPrivacyTopOffsetY(int v) { return put("privacyTopOffsetY", v); }
        public Builder setPrivacyVirtualButtonColor(int v) { return put("privacyVirtualButtonColor", v); }
        public Builder setSloganHidden(boolean v) { return put("sloganHidden", v); }
        public Builder setStatusBarColorWithNav(boolean v) { return put("statusBarColorWithNav", v); }
        public Builder setStatusBarDarkMode(boolean v) { return put("statusBarDarkMode", v); }
        public Builder setVirtualButtonColor(int v) { return put("virtualButtonColor", v); }
        public Builder setVirtualButtonTransparent(boolean v) { return put("virtualButtonTransparent", v); }

        public JVerifyUIConfig build() {
            return new JVerifyUIConfig(s, views);
        }
    }
}
