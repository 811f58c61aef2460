package com.evvovik.app.service;

import androidx.annotation.CallSuper;
import androidx.lifecycle.LifecycleService;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.UnsafeCasts;

/**
 * A generated base class to be extended by the @dagger.hilt.android.AndroidEntryPoint annotated class. If using the Gradle plugin, this is swapped as the base class via bytecode transformation.
 */
public abstract class Hilt_TrackingService extends LifecycleService {
  private boolean injected = false;

  Hilt_TrackingService() {
    super();
  }

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  protected void inject() {
    if (!injected) {
      injected = true;
      ((TrackingService_GeneratedInjector) ((GeneratedComponentManager<?>) getApplication()).generatedComponent()).injectTrackingService(UnsafeCasts.<TrackingService>unsafeCast(this));
    }
  }
}
