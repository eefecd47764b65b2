/*
 * Abstract value type holding a name, version, suffix and tag, created through a generated
 * builder. builder() presets all four properties, with tag and version at 0.0, so build() succeeds
 * when callers override only some of them.
 */
package unnamed;

public abstract class VersionInfo {
    public abstract String getName();

    public abstract String getVersion();

    public abstract String getSuffix();

    public abstract String getTag();

    public static Builder builder() {
        return new AutoValueVersionInfo.Builder().setTag("0.0").setVersion("0.0").setSuffix("").setName("");
    }

    public abstract static class Builder {

        public abstract VersionInfo build();

        public abstract Builder setName(String name);

        public abstract Builder setVersion(String ver);

        public abstract Builder setSuffix(String suffix);

        public abstract Builder setTag(String tag);
    }
}
