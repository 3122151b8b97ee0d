/*
 * Has no fields or methods, so instances hold no data at all.
 */
package com.mitatia.otm.driver.data.response;

public class AnswerDetailBean {
}
