package io.realm;

/**
 * Accessor contract for CoverageData. Both fields are plain ints, read and written through these
 * realmGet$/realmSet$ pairs.
 */
public interface com_fendetix_retailapp_dataModel_bigDataRefactoring_CoverageDataRealmProxyInterface {
    public int realmGet$day();
    public void realmSet$day(int value);
    public int realmGet$skus();
    public void realmSet$skus(int value);
}
