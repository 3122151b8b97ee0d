package com.mitatia.otm.driver.presentation.utils;

/**
 * Held by HomeFragment as a field; nothing in the app calls a member of it.
 */
public class NotificationUtils {
}
