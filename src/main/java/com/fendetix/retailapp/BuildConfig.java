package com.fendetix.retailapp;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.retailapp.one";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "retailApp";
  public static final String GA_KEY = "YOUR_GA_KEY";
  public static final String AUTH_REQUEST = "login/v3";
  public static final String KPI_REQUEST = "kpi/classic";
  public static final boolean IS_WARRANTY = false;
  public static final boolean SHOW_SALES_PER_M = false;
  public static final String REALM_PRIMARY_DB_NAME = "retailApp.realm";
  public static final long REALM_VERSION = 9L;
  public static final int VERSION_CODE = 77;
  public static final String VERSION_NAME = "1.0.0.67";
  public static final String ENVIRONMENT_BASE_URL = "https://api.storefront.example/api/";
  public static final boolean BAR_HAT = false;
  public static final boolean KPI_DATE_STATIC = true;
  public static final boolean GLOSSARY_SHOW = true;
  public static final int APP_TYPE = 1;
  public static final int APP_SUBTYPE = 0;
  public static final String[] BLOCKED_PAGES = new String[] {};
  public static final String[] BLOCKED_RANKING_COLUMNS = new String[] {};
  public static final boolean ALL_CATEGORIES_AS_POPUP = true;
  public static final boolean BRACKET_1_ENABLED = true;
  public static final boolean STOPLIGHT_ENABLED = true;
  public static final boolean SMALL_HEADER = true;
  public static final boolean BS_LEFT_TABS = false;
  public static final boolean SM_LEFT_TABS = false;
  public static final boolean SHARING_ENABLED = true;
  public static final String SENDER_ID = "YOUR_SENDER_ID";
  public static final boolean USE_WARRANTY_DATA = false;
  public static final int ACCUMULATED_LINE_STROKE_WIDTH = 2;
  public static final boolean CONVERSION_HOUR_TOP = true;
}
