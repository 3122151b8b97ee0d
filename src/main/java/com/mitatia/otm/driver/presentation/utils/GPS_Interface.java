package com.mitatia.otm.driver.presentation.utils;

/**
 * Told by GPS_Presenter whenever the system GPS switch changes.
 */
public interface GPS_Interface {
    void gpsSwitchState(boolean gpsSwitchState);
}
