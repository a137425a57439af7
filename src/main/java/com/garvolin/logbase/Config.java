/*
 * Declares a chainable logger setup that sets a default tag and adds Trace outputs.
 */
package com.garvolin.logbase;

/**
 * description：Config
 */
public interface Config {
    Config setDefaultTag(String tag);

    Config addTrace(Trace trace);
}
