/*
 * Welcome screen that registers with the Baidu push service on create and puts the way to
 * LoginSignupActivity behind a terms dialog. isAgree starts false for each new instance, so the
 * first "get started" tap opens the dialog. Accept sets isAgree and navigates, while Deny or the
 * close icon clear it and just dismiss. A separate terms link opens TermsConditionActivity.
 */
package com.garrobex.find.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.baidu.android.pushservice.PushManager;
import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;
import com.garrobex.find.custom.CustomTextView;
import com.garrobex.find.databinding.ActivityWelcomeBinding;

public class WelcomeActivity extends BaseActivity {
    ActivityWelcomeBinding binding;
    /**
     * Not saved across recreation, so a rebuilt activity asks for agreement again.
     */
    boolean isAgree = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS, WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_welcome);
        binding.setActivity(this);

        // Uses the application context so the registration does not hold on to this activity.
        PushManager.startWork(getApplicationContext(), 0, "YOUR_BAIDU_PUSH_API_KEY");
    }

    /**
     * Dispatches on the id of the tapped view. Ids other than the two below do nothing.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ctvGetStarted:
                // Once accepted in this instance, later taps skip the dialog and go straight to
                // login/signup.
                if (isAgree) {
                    Intent intent = new Intent(WelcomeActivity.this, LoginSignupActivity.class);
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                } else {

                    final Dialog dialog = new Dialog(this);
                    // A transparent window background lets the dialog layout's own shape show.
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.setContentView(R.layout.term_condi_window);
                    // Outside taps don't close the dialog, but the back key still can, and that
                    // leaves isAgree unchanged.
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
                    dialog.show();

                    final CustomTextView ctvAccept = dialog.findViewById(R.id.ctvAccept);
                    ctvAccept.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isAgree = true;
                            Intent intent = new Intent(WelcomeActivity.this, LoginSignupActivity.class);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                            // Dismissed after navigation starts so the dialog does not stay
                            // attached to this activity.
                            dialog.dismiss();
                        }
                    });

                    final CustomTextView ctvDeny = dialog.findViewById(R.id.ctvDeny);
                    ctvDeny.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isAgree = false;
                            dialog.dismiss();
                        }
                    });

                    final ImageView close = dialog.findViewById(R.id.close);
                    close.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            isAgree = false;
                            dialog.dismiss();
                        }
                    });
                }
                break;

            case R.id.terms:
                Intent i = new Intent(WelcomeActivity.this, TermsConditionActivity.class);
                i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                break;
        }
    }
}
