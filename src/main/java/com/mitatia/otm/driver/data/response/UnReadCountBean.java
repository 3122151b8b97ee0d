/*
 * Holds one int count, which reads 0 until it is set.
 */
package com.mitatia.otm.driver.data.response;

public class UnReadCountBean {
    private int count;

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
