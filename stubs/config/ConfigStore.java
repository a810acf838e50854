/* Stand-in for the ad SDK: the store of config flags. */
package config;

import java.util.Map;

public class ConfigStore {
    public static ConfigStore instance;
    public Map flags;
}
