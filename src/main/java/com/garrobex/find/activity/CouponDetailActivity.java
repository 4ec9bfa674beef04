package com.garrobex.find.activity;

import com.garrobex.find.Extra.BaseActivity;

/**
 * Screen type of the coupon detail layout's binding; nothing opens it (coupons open as orders in
 * OrderDetailActivity).
 */
public class CouponDetailActivity extends BaseActivity {
}
