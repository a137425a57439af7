/*
 * Declares a converter that renders values of one class as strings.
 */
package com.garvolin.tracelog.parser;

/**
 * description：Parser
 */
public interface Parser<T> {
    String LINE_SEPARATOR = Constant.BR;

    Class<T> parseClassType();


    String parseString(T t);
}
