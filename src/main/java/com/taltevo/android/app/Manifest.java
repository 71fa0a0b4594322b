package com.taltevo.android.app;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class Manifest {
  /**
   * Permission names built from the application id "com.taltevo.android.dadongwu".
   */
  public static final class permission {
    public static final String C2D_MESSAGE = "com.taltevo.android.dadongwu.permission.C2D_MESSAGE";
    public static final String dadongwu = "getui.permission.GetuiService.com.taltevo.android.dadongwu";
    public static final String MESSAGE = "com.taltevo.android.dadongwu.push.permission.MESSAGE";
    public static final String MIPUSH_RECEIVE = "com.taltevo.android.dadongwu.permission.MIPUSH_RECEIVE";
  }
}
