package com.garvolin.loggerex;

import android.util.Log;

import com.garvolin.logbase.Trace;

/**
 * description：LoggerTrace 把log写到控制台(android.util.Log)
 * <p>
 * Writes the priorities from minLevel to maxLevel inclusive, e.g. (Log.VERBOSE, Log.ERROR) writes
 * all but ASSERT.
 */
public class LoggerTrace implements Trace {

    /**
     * Logcat cuts an entry at about 4 KB, so longer messages are written in pieces.
     */
    private static final int CHUNK_SIZE = 4000;

    private final int minLevel;
    private final int maxLevel;

    public LoggerTrace(int minLevel, int maxLevel) {
        this.minLevel = minLevel;
        this.maxLevel = maxLevel;
    }

    @Override
    public boolean isLoggable(String tag, int priority) {
        // The tag plays no part; only the priority range is checked.
        return priority >= minLevel && priority <= maxLevel;
    }

    @Override
    public void log(int priority, String tag, String msg) {
        // Short messages go out as a single entry.
        if (msg.length() <= CHUNK_SIZE) {
            Log.println(priority, tag, msg);
            return;
        }
        for (int start = 0; start < msg.length(); start += CHUNK_SIZE) {
            // Cut by character count, e.g. 9000 characters give pieces of 4000, 4000 and 1000; a
            // cut may fall mid-line.
            Log.println(priority, tag, msg.substring(start, Math.min(msg.length(), start + CHUNK_SIZE)));
        }
    }
}
