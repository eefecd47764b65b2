package unnamed;

import java.util.EnumMap;

public final class EnumMaps {
    private EnumMaps() {
    }

    public static <K extends Enum<K>, V> EnumMap<K, V> create(Class<K> keyType) {
        return new EnumMap<>(keyType);
    }
}
