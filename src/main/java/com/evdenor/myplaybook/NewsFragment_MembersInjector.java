/*
 * Injects an APIService from the Provider given at construction into a NewsFragment's service
 * field.
 */
package com.evdenor.myplaybook;

import com.evdenor.myplaybook.di.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsFragment_MembersInjector implements MembersInjector<NewsFragment> {
  private final Provider<APIService> serviceProvider;

  public NewsFragment_MembersInjector(Provider<APIService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  public static MembersInjector<NewsFragment> create(Provider<APIService> serviceProvider) {
    return new NewsFragment_MembersInjector(serviceProvider);
  }

  @Override
  public void injectMembers(NewsFragment instance) {
    // Each injection queries the provider afresh, so the fragment gets whatever it returns at that
    // call.
    injectService(instance, serviceProvider.get());
  }

  /**
   * Static setter assigns the service directly, skipping the provider.
   */
  public static void injectService(NewsFragment instance, APIService service) {
    instance.service = service;
  }
}
