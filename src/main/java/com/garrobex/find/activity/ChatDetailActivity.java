package com.garrobex.find.activity;

import android.os.Bundle;

import com.garrobex.find.Extra.BaseActivity;
import com.garrobex.find.R;

/**
 * A one-to-one chat thread; only its layout is shown, nothing opens this screen.
 */
public class ChatDetailActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A plain layout: unlike the other screens, no binding, status bar styling or toolbar is
        // set up.
        setContentView(R.layout.activity_chat_detail);
    }
}
