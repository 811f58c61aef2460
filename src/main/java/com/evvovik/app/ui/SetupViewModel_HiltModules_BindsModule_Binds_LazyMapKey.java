/*
 * Holds the class name used as the key for BindsModule's lazy map entry.
 */
package com.evvovik.app.ui;

public final class SetupViewModel_HiltModules_BindsModule_Binds_LazyMapKey {
  static SetupViewModel keepFieldType;

  public static String lazyClassKeyName = "com.evvovik.app.ui.SetupViewModel";
}
