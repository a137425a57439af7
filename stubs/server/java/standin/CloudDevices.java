// Part of the SDK cloud stand-in (see SdkCloud): the devices the accounts have bound, kept in memory.
// The device endpoints register here; the scene and music parts read the devices from here.
package standin;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

public class CloudDevices {
    /** A bound device as the cloud knows it. */
    public static class Device {
        public final long refrenceId;
        public String deviceName;
        public String deviceMark;
        public String deviceSN;
        public String uuid;
        public String cataName;
        public String cataImage = "";
        public String comName;
        /** 1 = bound by the account itself, 2 = shared with it. */
        public int bindType = 1;
        public int onlineStatus = 1;
        public long ownerId;

        public Device(long refrenceId) {
            this.refrenceId = refrenceId;
        }
    }

    static final AtomicLong IDS = new AtomicLong(759103926464974800L);
    /** Devices by member id. */
    static final Map<Long, List<Device>> BY_MEMBER = new ConcurrentHashMap<>();

    public static List<Device> of(SdkCloud.Account account) {
        return BY_MEMBER.computeIfAbsent(account.memberId, k -> new CopyOnWriteArrayList<>());
    }

    public static Device find(SdkCloud.Account account, long refrenceId) {
        for (Device d : of(account)) if (d.refrenceId == refrenceId) return d;
        return null;
    }

    static void register() {
    }
}
