/*
 * Holds, as static fields, the configuration that the startup steps read. Loading the class builds
 * a static-init SmallRyeConfig, installs it with QuarkusConfigFactory, fills logBuildTimeConfig
 * and copies each quarkus.kubernetes-client.* value into buildTimeValues. createRunTimeConfig then
 * builds a second config, installs it in place of the first and fills the volatile runtime roots.
 * Those roots stay null until then, so every step that reads them must run after it.
 */
package io.quarkus.runtime.generated;

import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig;
import io.quarkus.runtime.BannerRuntimeConfig;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ThreadPoolConfig;
import io.quarkus.runtime.configuration.ConfigInstantiator;
import io.quarkus.runtime.configuration.ConfigUtils;
import io.quarkus.runtime.configuration.ConfigurationRuntimeConfig;
import io.quarkus.runtime.configuration.QuarkusConfigFactory;
import io.quarkus.runtime.console.ConsoleRuntimeConfig;
import io.quarkus.runtime.init.InitRuntimeConfig;
import io.quarkus.runtime.logging.LogBuildTimeConfig;
import io.quarkus.runtime.logging.LogConfig;
import io.quarkus.runtime.shutdown.ShutdownConfig;
import io.smallrye.config.SmallRyeConfig;

import java.util.HashMap;
import java.util.Map;

import org.eclipse.microprofile.config.ConfigValue;

/**
 * Builds the static-init config when the class loads and the runtime config when
 * RuntimeConfigSetup asks for it, and holds the config roots that the startup steps read.
 */
public final class Config {

    static final String KUBERNETES_CLIENT_PREFIX = "quarkus.kubernetes-client";

    public static final LogBuildTimeConfig logBuildTimeConfig = new LogBuildTimeConfig();

    /**
     * The build-time properties as read at static init, for the build-time change check.
     */
    public static final Map<String, ConfigValue> buildTimeValues = new HashMap<>();

    /**
     * These fields are volatile so that a thread reading them after createRunTimeConfig sees the
     * values written there.
     */
    public static volatile SmallRyeConfig runTimeConfig;
    public static volatile ThreadPoolConfig threadPoolConfig;
    public static volatile LogConfig logConfig;
    public static volatile ConsoleRuntimeConfig consoleRuntimeConfig;
    public static volatile BannerRuntimeConfig bannerRuntimeConfig;
    public static volatile ConfigurationRuntimeConfig configurationRuntimeConfig;
    public static volatile ShutdownConfig shutdownConfig;

    static {
        SmallRyeConfig config = ConfigUtils.configBuilder(false, LaunchMode.NORMAL)
                .withMapping(KubernetesClientBuildConfig.class, KUBERNETES_CLIENT_PREFIX)
                .build();
        QuarkusConfigFactory.setConfig(config);
        ConfigInstantiator.handleObject(logBuildTimeConfig, config);
        // The dot in the prefix test keeps a name such as quarkus.kubernetes-clientx out, while
        // quarkus.kubernetes-client.connection-timeout is kept.
        for (String name : config.getPropertyNames()) {
            if (name.startsWith(KUBERNETES_CLIENT_PREFIX + ".")) {
                buildTimeValues.put(name, config.getConfigValue(name));
            }
        }
    }

    private Config() {
    }

    /**
     * Loading this class is what builds the static-init config.
     */
    public static void ensureInitialized() {
    }

    public static void createRunTimeConfig() {
        // InitializationTaskProcessor reads the InitRuntimeConfig mapping under "quarkus" back
        // with getConfigMapping.
        SmallRyeConfig config = ConfigUtils.configBuilder(true, LaunchMode.NORMAL)
                .withMapping(KubernetesClientBuildConfig.class, KUBERNETES_CLIENT_PREFIX)
                .withMapping(InitRuntimeConfig.class, "quarkus")
                .build();
        // Replaces the static-init config installed in the static block.
        QuarkusConfigFactory.setConfig(config);
        runTimeConfig = config;
        threadPoolConfig = fill(new ThreadPoolConfig(), config);
        logConfig = fill(new LogConfig(), config);
        consoleRuntimeConfig = fill(new ConsoleRuntimeConfig(), config);
        configurationRuntimeConfig = fill(new ConfigurationRuntimeConfig(), config);
        shutdownConfig = fill(new ShutdownConfig(), config);
        // ConfigInstantiator would read this root from quarkus.banner-runtime.*, a name made from
        // the class name.
        BannerRuntimeConfig banner = new BannerRuntimeConfig();
        // When the property is missing the banner stays enabled; the test sets
        // quarkus.banner.enabled=false in config/application.properties to hide it.
        banner.enabled = config.getOptionalValue("quarkus.banner.enabled", Boolean.class).orElse(true);
        bannerRuntimeConfig = banner;
    }

    private static <T> T fill(T root, SmallRyeConfig config) {
        // Fills the root in place and returns the same object, so each assignment above stays on
        // one line.
        ConfigInstantiator.handleObject(root, config);
        return root;
    }
}
