package com.lib.hope.bean.control;

/**
 * Audio source with the number the device uses for it ("source" in its status and control
 * messages).
 */
public enum MediaSourceA {
    LOCAL(0),
    BLUETOOTH(1),
    LINE_IN(2),
    ;

    private final int code;

    /**
     * Codes must stay unique, because code(int) returns the first match.
     */
    MediaSourceA(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The source with the given number, e.g. 2 gives LINE_IN. An unknown number gives BLUETOOTH,
     * the source a device is taken to use until it reports another.
     */
    public static MediaSourceA code(int code) {
        for (MediaSourceA source : values()) {
            if (source.code == code) {
                return source;
            }
        }
        // Only numbers outside 0 to 2 fall back here; 0 itself gives LOCAL.
        return BLUETOOTH;
    }
}
