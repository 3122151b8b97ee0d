/*
 * Holds a type and value pair that is set once in the constructor and never changed afterwards,
 * since the class has no setters; only the value can be read back.
 */
package com.mitatia.otm.driver.data.response;

public class EventBusCityBean {
    private String type;
    private String value;

    public EventBusCityBean(String type, String value) {
        this.type = type;
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
