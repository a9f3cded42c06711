/*
 * Sets an EmptyHomeFragment's service field for Dagger: injectMembers takes an APIService from the
 * held provider and injectService assigns it.
 */
package com.evdenor.myplaybook.home;

import com.evdenor.myplaybook.di.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyHomeFragment_MembersInjector implements MembersInjector<EmptyHomeFragment> {
  private final Provider<APIService> serviceProvider;

  public EmptyHomeFragment_MembersInjector(Provider<APIService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<EmptyHomeFragment> create(Provider<APIService> serviceProvider) {
    return new EmptyHomeFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(EmptyHomeFragment instance) {
    // The provider is asked anew on each call, so repeated injection may give different instances
    // unless the binding is scoped.
    injectService(instance, serviceProvider.get());
  }

  public static void injectService(EmptyHomeFragment instance, APIService service) {
    instance.service = service;
  }
}
