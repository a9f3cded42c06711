/*
 * Declares the single method through which a LoginRegisterBaseActivity receives its injected
 * members.
 */
package com.evdenor.loginregistration.fragments;

public interface LoginRegisterBaseActivity_GeneratedInjector {
  void injectLoginRegisterBaseActivity(LoginRegisterBaseActivity fragmentLoginRegisterBaseActivity);
}
