package com.syritro.furnituredoctor;

public final class Manifest {
  /**
   * Permission string built from the application package name; it must match the package.
   */
  public static final class permission {
    /**
     * The name of the push permission.
     */
    public static final java.lang.String JPUSH_MESSAGE = "com.syritro.furnituredoctor.permission.JPUSH_MESSAGE";
  }
}
