package com.lib.hope.bean.control;

/**
 * Play mode with the number the device uses for it ("model" in its status and control messages).
 */
public enum PlayModeA {
    SINGLE(0),
    CYCLE(1),
    LIST(2),
    RANDOM(3),
    ;

    private final int code;

    /**
     * Codes must stay unique, because code(int) returns the first match.
     */
    PlayModeA(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The mode with the given number, e.g. 3 gives RANDOM. An unknown number gives LIST, the mode
     * a device plays in until it reports another.
     */
    public static PlayModeA code(int code) {
        for (PlayModeA mode : values()) {
            if (mode.code == code) {
                return mode;
            }
        }
        // Only numbers outside 0 to 3 fall back here; 0 itself gives SINGLE.
        return LIST;
    }
}
