/*
 * Waits 2500 milliseconds on the main thread's looper and then tells the attached view that the
 * splash time is over.
 */
package com.garrobex.find.Presenter;

import android.os.Handler;
import android.os.Looper;

import com.garrobex.find.View.ISplashView;

public class SplashPresenter extends BasePresenter<ISplashView>
{
    public void moveToNextScreen()
    {
        // getView() is looked up when the delay ends, not when this method is called.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable()
        {
            @Override
            public void run()
            {
                getView().onSplashTimeOut();
            }
        },2500);
    }
}
