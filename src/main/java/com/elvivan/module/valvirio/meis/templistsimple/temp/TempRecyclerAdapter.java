/*
 * Binds video template items into grid cells showing a title, a description and a cover image. The
 * cover height is sized to half the screen width, minus padding, while keeping the image's aspect
 * ratio. When the item reports its own aspect ratio, the height is set before loading. Otherwise
 * the bitmap is loaded first, and the height is derived from its real pixel size.
 */
package com.elvivan.module.valvirio.meis.templistsimple.temp;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.buildinfo.BaseViewHolderBindingKtKt;
import app.ext.ContextResourcesKt;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomViewTarget;
import com.bumptech.glide.request.transition.Transition;

import com.blankj.utilcode.util.ScreenUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.elvivan.module.valvirio.R;
import com.elvivan.module.valvirio.bean.VideoTemplateBean;
import com.elvivan.module.valvirio.databinding.ItemTemplateBinding;

public class TempRecyclerAdapter extends BaseQuickAdapter<VideoTemplateBean, BaseViewHolder> {
    public TempRecyclerAdapter() {
        super(R.layout.item_template);
    }

    @Override
    public void convert(@NonNull BaseViewHolder holder, VideoTemplateBean item) {
        ItemTemplateBinding binding = BaseViewHolderBindingKtKt.getOrInitBinding(holder, ItemTemplateBinding::bind);
        binding.txtUse.setText(String.format("使用量 %s", 10));
        binding.txtTitle.setText(item.getName());
        binding.txtDes.setText(item.getDescription());
        // A positive aspect ratio is taken to mean that the item's width and height can size the
        // cell before the download finishes.
        if (item.getAspect_ratio() > 0) {
            loadImage(binding.imageCover, item.getImage_text(), item.getWidth(), item.getHeight());
        } else {
            // Without known dimensions, the image is loaded as a raw bitmap so that its pixel
            // width and height can drive the cell height.
            Glide.with(getContext())
                    .asBitmap()
                    .load(item.getImage_text())
                    .into(new CustomViewTarget<ImageView, Bitmap>(binding.imageCover){

                        @Override
                        protected void onResourceCleared(@Nullable Drawable placeholder) {
                            // Restores the placeholder when Glide releases the bitmap, so a
                            // recycled cell does not keep showing a stale cover.
                            binding.imageCover.setImageDrawable(placeholder);
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {

                        }

                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            // The height is set before the bitmap is shown, so the cell is laid
                            // out at its final size.
                            setImageHeight(binding.imageCover, resource.getWidth(), resource.getHeight());
                            binding.imageCover.setImageBitmap(resource);
                        }
                    });
        }
    }

    public final void setImageHeight(ImageView imageView, int originWidth, int originHeight) {
        // Column width is the value of ScreenUtils.getScreenWidth() minus the dp_30 pixels, halved. For
        // example, with 1080 and 90 the result is 495.
        float availablePixelWidth = (ScreenUtils.getScreenWidth()- ContextResourcesKt.getContextDimenPixel(getContext(), me.charity.core.R.dimen.dp_30)) / 2;
        // Example: an image 990 pixels wide in a 495-pixel column gives a scale of 2.0, so a
        // 1400-pixel height becomes 700.
        float scale = originWidth / availablePixelWidth;
        int availablePixelHeight = (int)(originHeight / scale);

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)imageView.getLayoutParams();
        lp.height = availablePixelHeight;
        imageView.setLayoutParams(lp);
    }


    public final void loadImage(ImageView imageView, String imageUrl, int originWidth, int originHeight) {
        float availablePixelWidth = (ScreenUtils.getScreenWidth()- ContextResourcesKt.getContextDimenPixel(getContext(), me.charity.core.R.dimen.dp_30)) / 2;
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams)imageView.getLayoutParams();
        // This is the same column width as in setImageHeight, computed directly. For example, 495
        // times 1400 divided by 990 gives 700.
        int pixelHeight = (int)(availablePixelWidth * originHeight / originWidth);
        // Layout params are reassigned only when the height actually changes, which avoids an
        // extra layout pass for cells recycled at the same size.
        if (lp != null && lp.height != pixelHeight) {
            lp.height = pixelHeight;
            imageView.setLayoutParams(lp);
        }

        Glide.with(getContext())
                .load(imageUrl)
                .into(imageView);
    }
}
