package com.garrobex.find;

/**
 * Ids of the bindable variables, as the data-binding compiler would generate them; the values are
 * those that DataBinderMapperImpl.InnerBrLookup and the binding classes use.
 */
public class BR {
  /**
   * 0 stands for all variables at once; the other ids must stay unique and match the mapper.
   */
  public static final int _all = 0;

  public static final int fragment = 1;

  public static final int activity = 2;

  public static final int mobileno = 3;

  public static final int userid = 4;

  public static final int user = 5;

  public static final int country_id = 6;
}
