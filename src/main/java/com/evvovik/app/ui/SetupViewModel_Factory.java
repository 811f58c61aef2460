/*
 * Builds SetupViewModel instances for Dagger from a Context provider and a
 * DynamicBaseUrlInterceptor provider. create stores the two providers. Each get() reads both and
 * passes them to newInstance, which calls the constructor.
 */
package com.evvovik.app.ui;

import android.content.Context;

import com.evvovik.app.data.remote.DynamicBaseUrlInterceptor;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SetupViewModel_Factory implements Factory<SetupViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DynamicBaseUrlInterceptor> dynamicBaseUrlInterceptorProvider;

  private SetupViewModel_Factory(Provider<Context> contextProvider,
      Provider<DynamicBaseUrlInterceptor> dynamicBaseUrlInterceptorProvider) {
    this.contextProvider = contextProvider;
    this.dynamicBaseUrlInterceptorProvider = dynamicBaseUrlInterceptorProvider;
  }

  @Override
  public SetupViewModel get() {
    // Both providers are read again on each call, so the instance each one returns is decided by
    // its own binding. The argument order follows the SetupViewModel constructor.
    return newInstance(contextProvider.get(), dynamicBaseUrlInterceptorProvider.get());
  }

  public static SetupViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DynamicBaseUrlInterceptor> dynamicBaseUrlInterceptorProvider) {
    return new SetupViewModel_Factory(contextProvider, dynamicBaseUrlInterceptorProvider);
  }

  public static SetupViewModel newInstance(Context context,
      DynamicBaseUrlInterceptor dynamicBaseUrlInterceptor) {
    return new SetupViewModel(context, dynamicBaseUrlInterceptor);
  }
}
