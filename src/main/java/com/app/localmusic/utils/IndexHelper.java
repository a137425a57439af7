package com.app.localmusic.utils;

/**
 * Counts the index headers (A, B, C ...) an index list has shown so far.
 */
public class IndexHelper {

    /**
     * Starts at -1 so the first call returns 0.
     */
    private int index = -1;

    /**
     * Moves on to the next index header and returns its position, 0 for the first header.
     */
    public int nextIndex() {
        return ++index;
    }
}
