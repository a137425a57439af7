package com.app.scene.bean.alarm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The alarm sounds every device carries as system bells (the Android system alarm files). A scene
 * names its bell by file name in sceMus; "Argon.ogg", the first one, is the default.
 */
public class SystemAlarmList {

    /**
     * Built when the class loads; there is no other instance.
     */
    private static final SystemAlarmList INSTANCE = new SystemAlarmList();

    /**
     * Unmodifiable and shared by every caller, so add or remove throws
     * UnsupportedOperationException. The order matters, since index 0 is the default bell.
     */
    private final List<String> systemAlarms = Collections.unmodifiableList(new ArrayList<>(Arrays.asList(
            "Argon.ogg",
            "Barium.ogg",
            "Carbon.ogg",
            "Cesium.ogg",
            "Fermium.ogg",
            "Hassium.ogg",
            "Helium.ogg",
            "Krypton.ogg",
            "Neon.ogg",
            "Neptunium.ogg",
            "Nobelium.ogg",
            "Osmium.ogg",
            "Oxygen.ogg",
            "Platinum.ogg",
            "Promethium.ogg",
            "Scandium.ogg")));

    private SystemAlarmList() {
    }

    public static SystemAlarmList getInstance() {
        return INSTANCE;
    }

    public List<String> getSystemAlarms() {
        return systemAlarms;
    }
}
