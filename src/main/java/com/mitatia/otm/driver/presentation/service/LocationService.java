package com.mitatia.otm.driver.presentation.service;

/**
 * Held by HomeFragment as a field; nothing in the app calls a member of it or starts it (the
 * screens locate through LocationClient themselves).
 */
public class LocationService {
}
