package com.garrobex.find.models;

/**
 * Local model for one coupon row; only the type of an array field that is never filled.
 */
public class MyCouponOffset {

}
