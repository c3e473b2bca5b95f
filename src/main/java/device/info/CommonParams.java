/*
 * Process-wide static store of identifier and metrics strings. Each field has a plain getter and
 * setter with no validation or synchronization, so the last value set wins. Only imei and deviceId
 * start with values, and every other field stays null until it is set. The class is abstract and
 * has only static members, so it is used without instances.
 */
package device.info;

public abstract class CommonParams {

    /**
     * The default imei is the same fifteen-zero string that DeviceIdentifiers.isValidImei rejects,
     * so an unset imei reads as invalid instead of null.
     */
    private static String imei = "000000000000000";
    /**
     * deviceId starts empty instead of null, so getDeviceId returns null only after a caller
     * explicitly stores null.
     */
    private static String deviceId = "";
    /**
     * The identity fields from appId through wbaDeviceId start null, and their getters return null
     * until they are set.
     */
    private static String appId;
    private static String subAppId;
    private static String openId;
    private static String unionId;
    private static String ecifNo;
    /**
     * The time zone is kept as whatever string the caller supplies, and nothing here parses or
     * checks it.
     */
    private static String currentTimeZone;
    private static String waName;
    private static String waVersion;
    private static String appBundleId;
    private static String appVersion;
    private static String wbaDeviceId;
    /**
     * The metrics fields hold device-description strings exactly as callers give them, and nothing
     * in this class derives or formats them.
     */
    private static String metricsDevice;
    private static String metricsOs;
    private static String metricsOsVersion;
    private static String metricsDensity;
    private static String metricsCarrier;
    private static String metricsResolution;
    private static String metricsLocale;

    public static String getImei() {
        return imei;
    }

    public static String getDeviceId() {
        return deviceId;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getSubAppId() {
        return subAppId;
    }

    public static String getOpenId() {
        return openId;
    }

    public static String getUnionId() {
        return unionId;
    }

    public static String getEcifNo() {
        return ecifNo;
    }

    public static String getCurrentTimeZone() {
        return currentTimeZone;
    }

    public static String getWaName() {
        return waName;
    }

    public static String getWaVersion() {
        return waVersion;
    }

    public static String getAppBundleId() {
        return appBundleId;
    }

    public static String getAppVersion() {
        return appVersion;
    }

    public static String getWbaDeviceId() {
        return wbaDeviceId;
    }

    public static String getMetricsDevice() {
        return metricsDevice;
    }

    public static String getMetricsOs() {
        return metricsOs;
    }

    public static String getMetricsOsVersion() {
        return metricsOsVersion;
    }

    public static String getMetricsDensity() {
        return metricsDensity;
    }

    public static String getMetricsCarrier() {
        return metricsCarrier;
    }

    public static String getMetricsResolution() {
        return metricsResolution;
    }

    public static String getMetricsLocale() {
        return metricsLocale;
    }

    /**
     * Setters accept any value, including null or empty, and overwrite without checks, so passing
     * null here replaces the zero default.
     */
    public static void setImei(String imei1) {
        imei = imei1;
    }

    public static void setDeviceId(String deviceId1) {
        deviceId = deviceId1;
    }

    public static void setAppId(String appId1) {
        appId = appId1;
    }

    public static void setSubAppId(String subAppId1) {
        subAppId = subAppId1;
    }

    public static void setOpenId(String openId1) {
        openId = openId1;
    }

    public static void setUnionId(String unionId1) {
        unionId = unionId1;
    }

    public static void setEcifNo(String ecifNo1) {
        ecifNo = ecifNo1;
    }

    public static void setCurrentTimeZone(String currentTimeZone1) {
        currentTimeZone = currentTimeZone1;
    }

    public static void setWaName(String waName1) {
        waName = waName1;
    }

    public static void setWaVersion(String waVersion1) {
        waVersion = waVersion1;
    }

    public static void setAppBundleId(String appBundleId1) {
        appBundleId = appBundleId1;
    }

    public static void setAppVersion(String appVersion1) {
        appVersion = appVersion1;
    }

    /**
     * wbaDeviceId is stored separately from deviceId and imei, and setting one of them leaves the
     * others unchanged.
     */
    public static void setWbaDeviceId(String wbaDeviceId1) {
        wbaDeviceId = wbaDeviceId1;
    }

    public static void setMetricsDevice(String metricsDevice1) {
        metricsDevice = metricsDevice1;
    }

    public static void setMetricsOs(String metricsOs1) {
        metricsOs = metricsOs1;
    }

    public static void setMetricsOsVersion(String metricsOsVersion1) {
        metricsOsVersion = metricsOsVersion1;
    }

    public static void setMetricsDensity(String metricsDensity1) {
        metricsDensity = metricsDensity1;
    }

    public static void setMetricsCarrier(String metricsCarrier1) {
        metricsCarrier = metricsCarrier1;
    }

    public static void setMetricsResolution(String metricsResolution1) {
        metricsResolution = metricsResolution1;
    }

    public static void setMetricsLocale(String metricsLocale1) {
        metricsLocale = metricsLocale1;
    }
}
