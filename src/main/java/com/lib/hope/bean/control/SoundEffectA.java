package com.lib.hope.bean.control;

/**
 * Sound effect with the number the device uses for it ("effect" in its status and control
 * messages).
 */
public enum SoundEffectA {
    ORIGINAL(0),
    ROCKROLL(1),
    MODERN(2),
    POP(3),
    CLASSICAL(4),
    DANCE(5),
    ;

    private final int code;

    /**
     * Codes must stay unique, because code(int) returns the first match.
     */
    SoundEffectA(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    /**
     * The effect with the given number, e.g. 3 gives POP. An unknown number gives CLASSICAL, the
     * effect a device is taken to use until it reports another.
     */
    public static SoundEffectA code(int code) {
        for (SoundEffectA effect : values()) {
            if (effect.code == code) {
                return effect;
            }
        }
        // Only numbers outside 0 to 5 fall back here; 0 itself gives ORIGINAL, not CLASSICAL.
        return CLASSICAL;
    }
}
