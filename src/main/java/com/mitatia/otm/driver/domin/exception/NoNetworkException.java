/*
 * Unchecked exception for a missing network, with constructors taking no message, a message, or a
 * message and a cause.
 */
package com.mitatia.otm.driver.domin.exception;

//无网络异常类
public class NoNetworkException extends RuntimeException {
    public NoNetworkException() {
    }
    public NoNetworkException(String message) {
        super(message);
    }

    public NoNetworkException(String message, Throwable cause) {
        super(message, cause);
    }
}
