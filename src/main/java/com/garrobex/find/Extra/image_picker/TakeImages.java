package com.garrobex.find.Extra.image_picker;

/**
 * Where photos taken for a review are kept, below the storage root.
 */
public class TakeImages {
    /**
     * Appended as-is to the storage root, so it starts with a separator.
     */
    public static final String IMAGE_PATH = "/Pictures/ReviewImages";
}
