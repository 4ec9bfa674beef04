package com.garrobex.find.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Base type for delivery_restro_row, the new restaurant row of the delivery list. Its adapter inflates the row plainly and finds its views itself, so
 * the binding holds only the root.
 */
public abstract class DeliveryRestroRowBinding extends ViewDataBinding {

  /**
   * There are no view fields to assign, so only the base setup runs.
   */
  protected DeliveryRestroRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
