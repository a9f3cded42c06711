/*
 * Sets the service and teamData fields of a WaiverAssistantResultFragment from two Dagger
 * providers. create or the constructor keeps the providers. Each injectMembers call asks each
 * provider once and passes the results to the static setters, service before teamData. The setters
 * assign the fields directly, so both fields must stay non-private and visible in this package.
 */
package com.evdenor.myplaybook.waiver.assistant;

import com.evdenor.myplaybook.TeamData;
import com.evdenor.myplaybook.di.APIService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaiverAssistantResultFragment_MembersInjector implements MembersInjector<WaiverAssistantResultFragment> {
  private final Provider<APIService> serviceProvider;

  private final Provider<TeamData> teamDataProvider;

  public WaiverAssistantResultFragment_MembersInjector(Provider<APIService> serviceProvider,
      Provider<TeamData> teamDataProvider) {
    this.serviceProvider = serviceProvider;
    this.teamDataProvider = teamDataProvider;
  }

  public static MembersInjector<WaiverAssistantResultFragment> create(
      Provider<APIService> serviceProvider, Provider<TeamData> teamDataProvider) {
    return new WaiverAssistantResultFragment_MembersInjector(serviceProvider, teamDataProvider);
  }

  @Override
  public void injectMembers(WaiverAssistantResultFragment instance) {
    injectService(instance, serviceProvider.get());
    injectTeamData(instance, teamDataProvider.get());
  }

  /**
   * Stores the value as given, with no null check.
   */
  public static void injectService(WaiverAssistantResultFragment instance, APIService service) {
    instance.service = service;
  }

  public static void injectTeamData(WaiverAssistantResultFragment instance, TeamData teamData) {
    instance.teamData = teamData;
  }
}
