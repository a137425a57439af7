/*
 * Declares a logging facade with debug, error, warning, info, verbose and wtf levels, plus XML,
 * JSON and raw priority-tag output.
 */
package com.garvolin.logbase;

/**
 * description：Printer
 */
public interface Printer {
    /**
     * t returns a Printer, so a tag can be set inline before a log call.
     */
    Printer t(String tag);


    void d(String message, Object... args);

    void d(Object object);


    void e(String message, Object... args);

    void e(Throwable throwable, String message, Object... args);

    void e(Object object);


    void w(String message, Object... args);

    void w(Object object);


    void i(String message, Object... args);

    void i(Object object);


    void v(String message, Object... args);

    void v(Object object);


    void wtf(String message, Object... args);


    void xml(String xml);

    void json(String json);


    void log(int priority, String tag, String message, Throwable throwable);
}
