/*
 * Pairs play and pause states with the lowercase strings returned by getState.
 */
package com.lib.hope.bean.control;

public enum PlayStateA {
    PLAY("play"),
    PAUSE("pause"),
    ;

    private final String state;

    PlayStateA(String state) {
        this.state = state;
    }

    public String getState() {
        return state;
    }
}
