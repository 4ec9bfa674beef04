// Stand-in for com.broooapps.otpedittext2.OtpEditText (the OTP entry field library, not served by
// any package registry). Only what the app uses: a digit field inflated from XML, read through
// the inherited EditText API.
package com.broooapps.otpedittext2;

import android.content.Context;
import android.text.InputType;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * A field for the one-time code: digits only, as many as the layout's android:maxLength allows.
 */
public class OtpEditText extends AppCompatEditText {
    public OtpEditText(Context context) {
        super(context);
        init();
    }

    public OtpEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OtpEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Plain EditText look in this stub, unlike the library, which draws a box for each digit.
     */
    private void init() {
        setInputType(InputType.TYPE_CLASS_NUMBER);
    }
}
