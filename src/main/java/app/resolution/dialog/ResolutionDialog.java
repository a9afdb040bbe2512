/*
 * Shows a bottom-anchored dialog where the user picks an export resolution from a string-array
 * resource, then reports the chosen index to a listener. The constructor builds the dialog,
 * inflates and wires its views, sizes the window and loads the choices in that order, because each
 * step uses fields that an earlier step set. A pick updates scale and selectedIndex, and
 * refreshSizeText turns them into an estimated file size. Confirming hides the dialog and passes
 * selectedIndex on.
 */
package app.resolution.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.meis.base.view.CustomCompileParamView;

import engine.PlayerEngine;
import entity.ParamItem;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择分辨率
 */
public class ResolutionDialog {
    public static final int DEFAULT_INDEX = 0;
    public Context context;
    public ImageView backButton;
    public Dialog dialog;
    public TextView confirmButton;
    public CustomCompileParamView paramView;
    public ResolutionListener listener;
    public TextView sizeText;
    public List<ParamItem> resolutionList;
    /**
     * Size multiplier set by selectResolution and read by refreshSizeText; 1.0 is the value that
     * selectResolution gives the 720 entry.
     */
    public float scale = 1.0f;
    /**
     * Index reported on confirm; it starts at 2, the same index that selectResolution returns for
     * the 720 entry and for null or unmatched names.
     */
    public int selectedIndex = 2;

    public ResolutionDialog(Context context) {
        this.context = context;
        createDialog();
        inflateViews();
        configureWindow();
        bindClickListeners();
        initResolutions();
    }

    public final void createDialog() {
        dialog = new Dialog(context, androidx.appcompat.R.style.Theme_AppCompat_Dialog);
        // Touching outside does not cancel the dialog; it closes through its buttons, hideDialog
        // or closeDialog.
        dialog.setCanceledOnTouchOutside(false);
    }

    public final void inflateViews() {
        View view = LayoutInflater.from(context).inflate(R.layout.cut_layout_edit_bottom_resolution, null);
        confirmButton = view.findViewById(R.id.cut_dialog_resolution_sure);
        paramView = view.findViewById(R.id.cut_dialog_resolution_param_view);
        sizeText = view.findViewById(R.id.cut_dialog_resolution_text_size);
        backButton = view.findViewById(R.id.cut_dialog_resolution_back);
        dialog.setContentView(view);
    }

    public final void configureWindow() {
        Window window = dialog.getWindow();
        if (window != null) {
            // Lets touches outside the dialog's window pass to the windows behind it instead of
            // being held by the dialog.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            View decorView = window.getDecorView();
            decorView.setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = window.getAttributes();
            // The dialog takes the full width and a fixed height from a dimension resource, and it
            // is anchored at the bottom with a translucent background.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = context.getResources().getDimensionPixelOffset(me.charity.core.R.dimen.dp_325);
            window.setAttributes(params);
            decorView.setBackgroundResource(R.color.colorTranslucent);
            window.setGravity(Gravity.BOTTOM);
            decorView.setPadding(0, 0, 0, 0);
        }
    }

    public final void bindClickListeners() {
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hides rather than dismisses, so showDialog can reuse the same dialog; the
                // listener receives the index from the most recent pick.
                hideDialog();
                if (listener != null) {
                    listener.onIndexSelected(selectedIndex);
                }
            }
        });
        paramView.setOnFunctionSelectedListener(new CustomCompileParamView.OnFunctionSelectedListener() {
            @Override
            public void onFunctionSelected(ParamItem itemEntity) {
                // selectResolution also sets scale as a side effect, so the size refresh right
                // after it uses the new value.
                selectedIndex = selectResolution(itemEntity);
                refreshSizeText();
            }

            @Override
            public void onRelease() {
            }

            @Override
            public void onPressed() {
            }
        });
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back closes the dialog without notifying the listener and leaves selectedIndex
                // as it was last picked.
                hideDialog();
            }
        });
    }

    public final void populateResolutions(String[] resolutionValues) {
        resolutionList = new ArrayList<>();
        // A null or empty array leaves an empty list; only an entry exactly equal to "720p" is
        // marked selected.
        if (resolutionValues != null && resolutionValues.length > 0) {
            for (int i = 0; i < resolutionValues.length; i++) {
                ParamItem resolutionInfo = new ParamItem();
                resolutionInfo.setName(resolutionValues[i]);
                resolutionInfo.setSelected("720p".equals(resolutionValues[i]));
                resolutionList.add(resolutionInfo);
            }
        }
    }

    public final void initResolutions() {
        populateResolutions(context.getResources().getStringArray(R.array.cut_custom_resolution));
        // The list and the size text are applied 100 ms later on the view's message queue, so they
        // run after the constructor has returned.
        paramView.postDelayed(new Runnable() {
            @Override
            public void run() {
                paramView.setSelectedData(resolutionList);
                refreshSizeText();
            }
        }, 100);
    }

    /**
     * Compares the item's name with string resources to choose a scale and an index. For example,
     * the 480 string gives scale 0.67 and index 1, while null or an unmatched name gives index 2
     * and sets scale back to 1.0.
     */
    public final int selectResolution(ParamItem resolutionInfo) {
        int selectedIdx = 2;
        if (resolutionInfo == null) {
            scale = 1f;
        } else if (resolutionInfo.getName().equals(context.getResources().getString(R.string.compile_int360))) {
            scale = 0.5f;
            selectedIdx = 0;
        } else if (resolutionInfo.getName().equals(context.getResources().getString(R.string.compile_int480))) {
            scale = 0.67f;
            selectedIdx = 1;
        } else if (resolutionInfo.getName().equals(context.getResources().getString(R.string.compile_int720))) {
            scale = 1.0f;
            selectedIdx = 2;
        } else if (resolutionInfo.getName().equals(context.getResources().getString(R.string.compile_int1080))) {
            scale = 1.5f;
            selectedIdx = 3;
        } else if (resolutionInfo.getName().equals(context.getResources().getString(R.string.compile_int4K))) {
            scale = 3.0f;
            selectedIdx = 4;
        } else {
            scale = 1.0f;
        }
        return selectedIdx;
    }

    public final void refreshSizeText() {
        // Gives an estimate in kilobytes: base size times scale, adjusted from 25 to 30 fps, times
        // the bitrate in millions. For example, with a bitrate of 4,000,000 and scale 1.0: 857.6 ×
        // 30 / 25 = 1029.12, then × 4 = 4116.48, and 4116.48 / 1024 truncates to 4 M.
        float baseSize = 857.6f;
        float baseFrameRate = 25.0f;
        float frameRate = 30.0f;
        float bitrateFactor = (PlayerEngine.getInstance().getBitrate() * 1.0f / 1000f / 1000f);
        float estimatedSize = (((baseSize * scale) * frameRate) / baseFrameRate) * bitrateFactor;
        int sizeInMb = (int) (estimatedSize / 1024f);
        String sizeLabel = context.getResources().getString(R.string.file_size_about);
        // Megabytes truncate to a whole number, so any estimate under 1024 shows the raw float
        // with Kb instead. For example, scale 0.5 at a bitrate of 500,000 shows 257.28 Kb.
        if (sizeInMb > 0) {
            sizeLabel += " " + sizeInMb + " M";
        } else {
            sizeLabel += " " + estimatedSize + " Kb";
        }
        sizeText.setText(sizeLabel);
    }

    public void showDialog() {
        dialog.show();
    }

    public void hideDialog() {
        // hide keeps the dialog for a later showDialog, whereas closeDialog dismisses it.
        dialog.hide();
    }

    public void closeDialog() {
        dialog.dismiss();
    }

    public void setListener(ResolutionListener listener) {
        this.listener = listener;
    }

    /**
     * Receives selectedIndex when confirm is pressed; the value is 0 to 4 for the known names.
     */
    public interface ResolutionListener {
        void onIndexSelected(int index);
    }
}
