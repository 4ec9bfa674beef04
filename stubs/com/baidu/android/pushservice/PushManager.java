package com.baidu.android.pushservice;

import android.content.Context;

/**
 * Stand-in for Baidu's push service SDK (not served by any package registry; a push service can't
 * be had here). It registers nothing and receives no messages.
 */
public class PushManager {
    /**
     * Unlike Baidu's SDK, this starts no service and ignores every argument.
     */
    public static void startWork(Context context, int loginType, String apiKey) {
    }
}
