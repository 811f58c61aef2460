package com.evvovik.app.ui;

/**
 * Fills the injected fields of an existing MainActivity. It does not create the activity.
 */
public interface MainActivity_GeneratedInjector {
  /**
   * Inject dependencies into an instance of the target {@link MainActivity}.
   */
  void injectMainActivity(MainActivity mainActivity);
}
