package com.garvolin.tracelog.parser;

/**
 * description：Constant
 */
public class Constant {
    /**
     * Line break of the platform, "\n" on Android.
     */
    public static final String BR = System.getProperty("line.separator", "\n");
}
