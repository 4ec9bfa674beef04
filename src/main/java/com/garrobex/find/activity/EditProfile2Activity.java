package com.garrobex.find.activity;

import com.garrobex.find.Extra.BaseActivity;

/**
 * Second edit-profile form (layout activity_edit_profile2); nothing opens it.
 */
public class EditProfile2Activity extends BaseActivity {
}
