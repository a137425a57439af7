package com.app.scene._comm;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.google.gson.Gson;

import java.lang.reflect.Type;

/**
 * ARouter's object (de)serializer: withObject(...) stores an object in the extras as the JSON this
 * gives, and an @Autowired field of an object type is read back from that JSON.
 */
@Route(path = "/service/json")
public class JsonServiceImpl implements SerializationService {

    private Gson gson;

    @Override
    public void init(Context context) {
        gson = new Gson();
    }

    @Override
    public <T> T json2Object(String input, Class<T> clazz) {
        // For plain classes. A generic type such as List<Device> goes through parseObject.
        return getGson().fromJson(input, clazz);
    }

    @Override
    public String object2Json(Object instance) {
        return getGson().toJson(instance);
    }

    @Override
    public <T> T parseObject(String input, Type clazz) {
        // The Type keeps its generic arguments, so Gson builds elements of the named class rather
        // than maps.
        return getGson().fromJson(input, clazz);
    }

    /**
     * ARouter calls init before handing the service out; the fallback covers a direct use.
     */
    private Gson getGson() {
        if (gson == null) {
            gson = new Gson();
        }
        return gson;
    }
}
