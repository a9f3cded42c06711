/*
 * Declares two Dagger modules that put LoginRegisterActivityViewModel into map multibindings keyed
 * by its class: BindsModule maps the class to the injected view model typed as ViewModel, and
 * KeyModule maps the same class to true.
 */
package com.evdenor.loginregistration.ViewModels;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.LazyClassKey;

public final class LoginRegisterActivityViewModel_HiltModules {
  /**
   * Private so this outer holder of the two modules cannot be instantiated.
   */
  private LoginRegisterActivityViewModel_HiltModules() {
  }

  @Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @LazyClassKey(LoginRegisterActivityViewModel.class)
    public abstract ViewModel binds(LoginRegisterActivityViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoMap
    @LazyClassKey(LoginRegisterActivityViewModel.class)
    public static boolean provide() {
      return true;
    }
  }
}
