package com.example.myrecord.utils;

/**
 * Error codes that are compared against the value a recorder stop returns.
 */
public class EMError {
    /**
     * File is invalid. Negative, so it is never taken for a length in seconds.
     */
    public static final int FILE_INVALID = -401;
}
