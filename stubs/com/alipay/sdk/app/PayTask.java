package com.alipay.sdk.app;

import android.app.Activity;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Stand-in for the Alipay SDK's PayTask (a billing service). The served SDK pays through the
 * Alipay app or its web cashier on Alipay's servers, neither of which can run or be reached here,
 * so no payment is ever made: pay() answers the SDK's "cancelled" result, 6001. Only a test may set
 * another result, standing for the answer its payment gets; a paid one (9000) is also told to the
 * order's notify_url, as Alipay's servers tell the merchant's server.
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
        // Unlike the SDK, nothing is shown or paid: showLoading and the activity are ignored, and
        // resultForTests is answered at once.
        String result = resultForTests;
        if (result.startsWith("resultStatus={9000}")) {
            notifyPaid(orderInfo);
        }
        return result;
    }

    /** Alipay's asynchronous notice of a paid trade: out_trade_no and total_amount of biz_content. */
    private static void notifyPaid(String orderInfo) {
        String notifyUrl = param(orderInfo, "notify_url"), biz = param(orderInfo, "biz_content");
        if (notifyUrl.isEmpty()) {
            return;
        }
        try {
            String body = "trade_status=TRADE_SUCCESS&out_trade_no=" + URLEncoder.encode(field(biz, "out_trade_no"), "UTF-8")
                    + "&total_amount=" + URLEncoder.encode(field(biz, "total_amount"), "UTF-8");
            HttpURLConnection c = (HttpURLConnection) new URL(notifyUrl).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            c.getResponseCode();
            c.disconnect();
        } catch (java.io.IOException e) {
            e.printStackTrace();
        }
    }

    private static String param(String query, String name) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) {
                try {
                    return URLDecoder.decode(pair.substring(name.length() + 1), "UTF-8");
                } catch (java.io.UnsupportedEncodingException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return "";
    }

    private static String field(String json, String name) {
        Matcher m = Pattern.compile("\"" + name + "\"\\s*:\\s*\"([^\"]*)\"").matcher(json);
        return m.find() ? m.group(1) : "";
    }
}
