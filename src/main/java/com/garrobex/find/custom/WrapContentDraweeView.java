/*
 * Fresco's setImageURI is overridden to build a controller that carries one shared listener and
 * reuses the view's current controller. When an intermediate or final image is set, the listener
 * hands its ImageInfo to updateViewSize, which sets the view's aspect ratio to the image's width
 * over its height. The view's height then follows the ratio at whatever width the layout gives.
 * Images loaded by other setters, without this controller, do not resize the view.
 */
package com.garrobex.find.custom;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.net.Uri;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.controller.BaseControllerListener;
import com.facebook.drawee.controller.ControllerListener;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.interfaces.DraweeController;
import com.facebook.drawee.view.SimpleDraweeView;
import com.facebook.imagepipeline.image.ImageInfo;

/**
 * A Fresco image view whose height follows the loaded image: once an image arrives, the view takes
 * the image's aspect ratio, so a post keeps its shape at the row's width.
 */
public class WrapContentDraweeView extends SimpleDraweeView {

    /**
     * One listener serves every load on this view.
     */
    private final ControllerListener<ImageInfo> listener = new BaseControllerListener<ImageInfo>() {
        @Override
        public void onIntermediateImageSet(String id, @Nullable ImageInfo imageInfo) {
            // Intermediate images, such as the first passes of a progressive image, resize the
            // view before the final image arrives.
            updateViewSize(imageInfo);
        }

        @Override
        public void onFinalImageSet(String id, @Nullable ImageInfo imageInfo, @Nullable Animatable animatable) {
            updateViewSize(imageInfo);
        }
    };

    public WrapContentDraweeView(Context context, GenericDraweeHierarchy hierarchy) {
        super(context, hierarchy);
    }

    public WrapContentDraweeView(Context context) {
        super(context);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public WrapContentDraweeView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setImageURI(Uri uri, @Nullable Object callerContext) {
        // Passing the old controller lets Fresco reuse it instead of building a new one for each
        // URI.
        DraweeController controller = Fresco.newDraweeControllerBuilder()
                .setControllerListener(listener)
                .setCallerContext(callerContext)
                .setUri(uri)
                .setOldController(getController())
                .build();
        setController(controller);
    }

    void updateViewSize(@Nullable ImageInfo imageInfo) {
        // Null info and a zero height are skipped, which avoids dividing by zero; a 1080 by 720
        // image gives a ratio of 1.5, so at 360 px width the view is 240 px high.
        if (imageInfo != null && imageInfo.getHeight() > 0) {
            setAspectRatio((float) imageInfo.getWidth() / imageInfo.getHeight());
        }
    }
}
