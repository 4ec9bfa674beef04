package com.crystal.crystalrangeseekbar.interfaces;

/**
 * Stand-in for the crystal range seek bar library (not served by any package registry): told the
 * selected range whenever it changes.
 */
public interface OnRangeSeekbarChangeListener {
    void valueChanged(Number minValue, Number maxValue);
}
