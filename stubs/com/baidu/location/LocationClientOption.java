// Stand-in for the Baidu location SDK (com.baidu.location): the request settings LocationClient reads.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy
    }

    LocationMode locationMode = LocationMode.Hight_Accuracy;
    String coorType = "gcj02";
    int scanSpan;
    boolean openGps;
    boolean isNeedAddress;
    boolean locationNotify;
    boolean autoNotify;
    int autoNotifyMinTime;
    int autoNotifyMinDistance;

    public void setLocationMode(LocationMode mode) {
        locationMode = mode;
    }

    /** Stored only: coordinates are delivered as Android reports them (WGS84). */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    /** 0 asks for one fix; a value of 1000 ms or more asks for a fix every scanSpan ms. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    /** With GPS on, every GPS fix is delivered as it comes, not only one per scan span. */
    public void setLocationNotify(boolean locationNotify) {
        this.locationNotify = locationNotify;
    }

    public void setIgnoreKillProcess(boolean ignoreKillProcess) {
    }

    public void SetIgnoreCacheException(boolean ignoreCacheException) {
    }

    public void setNeedDeviceDirect(boolean needDeviceDirect) {
    }

    public void setIsNeedLocationDescribe(boolean isNeedLocationDescribe) {
    }

    public void setIsNeedLocationPoiList(boolean isNeedLocationPoiList) {
    }

    public void setIsNeedAltitude(boolean isNeedAltitude) {
    }

    /** Delivers a fix whenever the position changes, at most every 3 s and after 1 m. */
    public void setOpenAutoNotifyMode() {
        setOpenAutoNotifyMode(3000, 1, 1);
    }

    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int sensitivity) {
        autoNotify = true;
        autoNotifyMinTime = minTimeInterval;
        autoNotifyMinDistance = minDistance;
    }
}
