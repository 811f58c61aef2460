/*
 * Holds the class name used as the key for KeyModule's lazy map entry.
 */
package com.evvovik.app.ui;

public final class DashboardViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  static DashboardViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evvovik.app.ui.DashboardViewModel";
}
