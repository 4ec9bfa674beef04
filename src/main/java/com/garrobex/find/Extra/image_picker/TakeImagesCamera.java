package com.garrobex.find.Extra.image_picker;

/**
 * Camera helper held by OrderDetailActivity; the capture itself is started by the activity.
 */
public class TakeImagesCamera {
}
