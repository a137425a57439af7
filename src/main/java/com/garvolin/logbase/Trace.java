/*
 * Declares one log destination: a filter on tag and priority, and a write method.
 */
package com.garvolin.logbase;

/**
 * description：Trace 写log轨迹
 */
public interface Trace {
    boolean isLoggable(String tag, int priority);
    void log(int priority, String tag, String msg);
}
