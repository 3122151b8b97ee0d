/*
 * Exposes one permission string as a constant nested under permission, so code can refer to it by
 * name.
 */
package com.mitatia.otm.driver;

public final class Manifest {
  public static final class permission {
    /**
     * AndroidManifest.xml 中自定义的权限
     */
    public static final String JPUSH_MESSAGE = "com.mitatia.otm.driver.permission.JPUSH_MESSAGE";
  }
}
