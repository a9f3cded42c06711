/*
 * Dagger factory for KeyModule's boolean map entry; get() boxes the value of provide(), which
 * delegates to KeyModule.provide and so always yields true.
 */
package com.evdenor.loginregistration.ViewModels;

import dagger.internal.Factory;

public final class LoginRegisterActivityViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static LoginRegisterActivityViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return LoginRegisterActivityViewModel_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: INSTANCE is created once, when create() first touches this class, and every
   * create() call returns that same object.
   */
  private static final class InstanceHolder {
    private static final LoginRegisterActivityViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new LoginRegisterActivityViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
