package com.tornerel.library;

public final class R {
    public static final class string{
        public static final int app_name = 0x7f0f004f;
    }


    public static final class style{
        public static final int LiveActivityStyle = 0x7f1000b3;
    }
}
