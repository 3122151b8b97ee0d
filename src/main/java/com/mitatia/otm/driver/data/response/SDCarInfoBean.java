/*
 * Declares no fields or methods, so an instance carries no data.
 */
package com.mitatia.otm.driver.data.response;

public class SDCarInfoBean {
}
