package com.garrobex.find.Extra;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.Patterns;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Small helpers shared by screens and adapters: price rounding, dates, images, toasts and form
 * checks.
 */
public class Utils {

    /**
     * Rounds to the nearest half: 12.3 gives 12.5, 12.2 gives 12.0.
     */
    public static double roundToHalf(double value) {
        // Math.round rounds halves up: 12.25 gives 12.5, and -12.25 gives -12.0.
        return Math.round(value * 2) / 2.0;
    }

    /**
     * Turns a server date ("yyyy-MM-dd", a time may follow) into "dd-MM-yyyy". A date in another
     * form is returned as it came.
     */
    public static String parseDateToddMMyyyy(String date) {
        try {
            // A new formatter each call, as SimpleDateFormat is not thread safe. Lenient parsing
            // rolls 2020-02-30 over to 01-03-2020.
            Date parsed = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date);
            return new SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(parsed);
        } catch (ParseException | NullPointerException e) {
            // A null date comes back as null.
            return date;
        }
    }

    /**
     * Scales the longer side down to maxSize and keeps the aspect ratio.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        int width = image.getWidth();
        int height = image.getHeight();

        float bitmapRatio = (float) width / (float) height;
        // Also enlarges smaller images. Landscape: 400x200 at maxSize 100 gives 100x50.
        if (bitmapRatio > 1) {
            width = maxSize;
            height = (int) (width / bitmapRatio);
        } else {
            // Portrait or square: 200x400 at maxSize 100 gives 50x100.
            height = maxSize;
            width = (int) (height * bitmapRatio);
        }
        return Bitmap.createScaledBitmap(image, width, height, true);
    }

    public static void customToast(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /**
     * True when the text has something other than spaces.
     */
    public static boolean validateString(String s) {
        return s != null && !s.trim().isEmpty();
    }

    public static boolean validMail(String email) {
        // Trimmed first, so surrounding spaces do not fail the check.
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
