/*
 * Injects an APIService from the Provider given at construction into a NewMainActivity's service
 * field.
 */
package com.evdenor.myplaybook;

import com.evdenor.myplaybook.di.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMainActivity_MembersInjector implements MembersInjector<NewMainActivity> {
  private final Provider<APIService> serviceProvider;

  public NewMainActivity_MembersInjector(Provider<APIService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NewMainActivity> create(Provider<APIService> serviceProvider) {
    return new NewMainActivity_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NewMainActivity instance) {
    // The provider is queried on each injection, so the activity gets whatever it returns at that
    // call.
    injectService(instance, serviceProvider.get());
  }

  /**
   * Static setter assigns the service directly, with no provider involved.
   */
  public static void injectService(NewMainActivity instance, APIService service) {
    instance.service = service;
  }
}
