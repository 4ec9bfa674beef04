package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask (a billing service). The served SDK pays through the
 * Alipay app or its web cashier on Alipay's servers, neither of which can run or be reached here,
 * so no payment is ever made: pay() answers the SDK's "cancelled" result, 6001. Only a test may set
 * another result, standing for the answer its payment gets.
 */
public class PayTask {
    public static final String UNPAID = "resultStatus={6001};memo={};result={}";

    /**
     * What pay() answers; unpaid unless a test sets it.
     */
    public static String resultForTests = UNPAID;

    public PayTask(Activity activity) {
    }

    /**
     * Answers in the SDK's form "resultStatus={code};memo={..};result={..}".
     */
    public synchronized String pay(String orderInfo, boolean showLoading) {
        return resultForTests;
    }
}
