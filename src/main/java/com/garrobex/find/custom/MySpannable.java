package com.garrobex.find.custom;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * A clickable part of a text (the "See More" / "See Less" label), drawn in the link colour and
 * underlined or not as asked; the click itself is given by the subclass.
 */
public class MySpannable extends ClickableSpan {

    private boolean isUnderline = true;

    public MySpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Drawn in the text view's link colour rather than the surrounding text colour, with the
        // underline following the constructor flag.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(isUnderline);
    }

    @Override
    public void onClick(@NonNull View widget) {
    }
}
