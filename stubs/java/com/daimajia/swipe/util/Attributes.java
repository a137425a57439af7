// Stand-in for daimajia AndroidSwipeLayout (com.daimajia.swipe): the open modes of a swipe list.
package com.daimajia.swipe.util;

public class Attributes {
    /**
     * Single: opening a row closes the others. Multiple: any number of rows stay open.
     */
    public enum Mode {
        Single, Multiple
    }
}
