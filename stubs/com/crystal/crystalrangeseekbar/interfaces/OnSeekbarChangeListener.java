package com.crystal.crystalrangeseekbar.interfaces;

/**
 * Stand-in for the crystal range seek bar library (not served by any package registry): told the
 * selected value whenever it changes.
 */
public interface OnSeekbarChangeListener {
    void valueChanged(Number value);
}
