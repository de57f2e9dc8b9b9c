/*
 * Dagger members injector for DeepLinkingActivity. It holds one provider for each of the seven
 * injected fields, two inherited from BaseActivity and five declared by the activity.
 * injectMembers pulls one value from each provider per call and writes it into the matching
 * package-private field. The public static inject methods let other generated code set a single
 * field without a provider.
 */
package com.fendetix.retailapp.ui.activities;

import com.fendetix.retailapp.classes.MainThreadBus;
import com.fendetix.retailapp.data.AppStateRepository;
import com.fendetix.retailapp.data.KpiDataRepository;
import com.fendetix.retailapp.data.Localizer;
import com.fendetix.retailapp.data.PersistentDataStore;
import com.fendetix.retailapp.data.UserRepository;
import com.fendetix.retailapp.helpers.PageHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeepLinkingActivity_MembersInjector implements MembersInjector<DeepLinkingActivity> {
  /**
   * Provider fields are final and assigned once in the constructor, so a given injector always
   * draws from the same seven sources.
   */
  private final Provider<MainThreadBus> busProvider;

  private final Provider<PersistentDataStore> dataStoreProvider;

  private final Provider<AppStateRepository> appStateRepositoryProvider;

  private final Provider<KpiDataRepository> kpiRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PageHelper> pageHelperProvider;

  private final Provider<Localizer> localizerProvider;

  public DeepLinkingActivity_MembersInjector(
      Provider<MainThreadBus> busProvider,
      Provider<PersistentDataStore> dataStoreProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<KpiDataRepository> kpiRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PageHelper> pageHelperProvider,
      Provider<Localizer> localizerProvider) {
    this.busProvider = busProvider;
    this.dataStoreProvider = dataStoreProvider;
    this.appStateRepositoryProvider = appStateRepositoryProvider;
    this.kpiRepositoryProvider = kpiRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.pageHelperProvider = pageHelperProvider;
    this.localizerProvider = localizerProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor, which a caller must match
   * exactly because several parameters differ only by type.
   */
  public static MembersInjector<DeepLinkingActivity> create(
      Provider<MainThreadBus> busProvider,
      Provider<PersistentDataStore> dataStoreProvider,
      Provider<AppStateRepository> appStateRepositoryProvider,
      Provider<KpiDataRepository> kpiRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PageHelper> pageHelperProvider,
      Provider<Localizer> localizerProvider) {
    return new DeepLinkingActivity_MembersInjector(busProvider, dataStoreProvider, appStateRepositoryProvider, kpiRepositoryProvider, userRepositoryProvider, pageHelperProvider, localizerProvider);
  }

  /**
   * Inherited fields are filled first through BaseActivity_MembersInjector, then the five own
   * fields. Whether each get() returns a shared or a new instance depends on the provider's scope.
   */
  @Override
  public void injectMembers(DeepLinkingActivity instance) {
    BaseActivity_MembersInjector.injectBus(instance, busProvider.get());
    BaseActivity_MembersInjector.injectDataStore(instance, dataStoreProvider.get());
    injectAppStateRepository(instance, appStateRepositoryProvider.get());
    injectKpiRepository(instance, kpiRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectPageHelper(instance, pageHelperProvider.get());
    injectLocalizer(instance, localizerProvider.get());
  }

  /**
   * Like the setters below, it assigns the field with no null check, so a null value leaves the
   * activity with a null dependency until onCreate uses it.
   */
  public static void injectAppStateRepository(DeepLinkingActivity instance,
      AppStateRepository appStateRepository) {
    instance.appStateRepository = appStateRepository;
  }

  public static void injectKpiRepository(DeepLinkingActivity instance,
      KpiDataRepository kpiRepository) {
    instance.kpiRepository = kpiRepository;
  }

  public static void injectUserRepository(DeepLinkingActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectPageHelper(DeepLinkingActivity instance, PageHelper pageHelper) {
    instance.pageHelper = pageHelper;
  }

  /**
   * Writes the package-private field directly, so this injector and the activity must stay in the
   * same package.
   */
  public static void injectLocalizer(DeepLinkingActivity instance, Localizer localizer) {
    instance.localizer = localizer;
  }
}
