package com.alvevex.viphd;

/**
 * Binding variable ids; they must match InnerBrLookup in DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;

  public static final int appviewmodel = 1;

  public static final int click = 2;

  public static final int onCalendarChangeListener = 3;

  public static final int viewmodel = 4;
}
