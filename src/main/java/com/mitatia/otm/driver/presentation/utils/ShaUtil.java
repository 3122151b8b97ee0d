/*
 * Hashes a byte array with SHA-1 and returns the 20-byte digest as 40 lowercase hex characters.
 */
package com.mitatia.otm.driver.presentation.utils;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class ShaUtil {

    private ShaUtil() {
    }

    /**
     * SHA-1 digest of the bytes as lowercase hex, e.g. "abc" gives "a9993e36...".
     */
    public static String getDigestOfString(byte[] source) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-1").digest(source);
            StringBuilder sb = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                // b & 0xff turns the signed byte into 0–255, so %02x prints two digits; -1 gives
                // "ff".
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide SHA-1, so this exception is rethrown unchecked.
            throw new IllegalStateException(e);
        }
    }
}
