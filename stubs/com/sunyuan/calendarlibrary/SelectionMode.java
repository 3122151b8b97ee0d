// Stand-in for com.sunyuan.calendarlibrary.SelectionMode: how many days a tap selects.
package com.sunyuan.calendarlibrary;

public enum SelectionMode {
    SINGLE
}
