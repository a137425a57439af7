package com.syritro.furnituredoctor.global;

import java.util.HashMap;
import java.util.Map;

/**
 * The host server's interface addresses by key.
 */
public class InterfaceManager {
    public static final String BASE_URL = "https://203.0.113.10:8822/DYPServer/";
    private static final InterfaceManager INSTANCE = new InterfaceManager();
    private final Map<String, String> urls = new HashMap<>();

    private InterfaceManager() {
        // the scene a six-key panel's key runs (groupNo, sceneNo)
        urls.put("DEVICESCENEDETAILS", BASE_URL + "scene/deviceSceneDetails");
        // one scene with its tasks (sceneId)
        urls.put("SCENEDETAILS", BASE_URL + "scene/sceneDetails");
        // the user with the family they belong to
        urls.put("USERANDFAMILYINFO", BASE_URL + "user/userAndFamilyInfo");
    }

    public static InterfaceManager getInstance() {
        return INSTANCE;
    }

    public String getURL(String key) {
        return urls.get(key);
    }
}
