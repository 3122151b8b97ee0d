/*
 * Holds a single private resource URL and declares no accessors.
 */
package com.mitatia.otm.driver.data.response;

public class InspectCheckPictureBean {
    private String resourcesUrl;
}
