/*
 * Creates AppVersionPresenter objects, which need no dependencies, so one shared factory instance
 * serves every caller.
 */
package com.fendetix.retailapp.presentation.appVersion;

import dagger.internal.Factory;

public final class AppVersionPresenter_Factory implements Factory<AppVersionPresenter> {
  private static final AppVersionPresenter_Factory INSTANCE = new AppVersionPresenter_Factory();

  @Override
  public AppVersionPresenter get() {
    // Constructs a fresh presenter on every call, even though the factory itself is shared.
    return new AppVersionPresenter();
  }

  public static AppVersionPresenter_Factory create() {
    return INSTANCE;
  }

  public static AppVersionPresenter newInstance() {
    return new AppVersionPresenter();
  }
}
