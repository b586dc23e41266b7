/*
 * Builds a KubernetesDevServicesBuildTimeConfig by reading each property from the SmallRye config
 * under a key made from the mapping context's shared prefix builder. For each property, the
 * constructor appends the naming-strategy form of the property name to that prefix, reads the
 * value, then cuts the builder back to its saved length, so the builder ends as it started. Lookup
 * or conversion failures are handed to the context's reportProblem instead of being thrown, so one
 * bad value leaves only its own field at the Java default. containerEnv starts as an empty map
 * registered with the context, and fillInOptionals later takes whatever map the context holds for
 * it.
 */
package io.quarkus.kubernetes.client.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;

public class KubernetesDevServicesBuildTimeConfig1257476227Impl implements ConfigMappingObject,
        KubernetesDevServicesBuildTimeConfig {
    private String serviceName;
    /**
     * The only property read with getOptionalValue, so a missing key gives an empty Optional,
     * while a reported failure leaves the field null.
     */
    private java.util.Optional apiVersion;
    private KubernetesDevServicesBuildTimeConfig.Flavor flavor;
    private boolean overrideKubeconfig;
    /**
     * Not read from a single key: the constructor registers an empty map under "containerEnv", and
     * fillInOptionals replaces it with the context's map.
     */
    private java.util.Map containerEnv;
    private boolean enabled;
    private boolean shared;

    /**
     * Meant to run once the context holds the enclosed containerEnv value; a null lookup keeps the
     * empty map set in the constructor.
     */
    @Override
    public void fillInOptionals(final ConfigMappingContext mappingContext) {
        Object item;
        // Pick up the map that the mapping context filled in for the enclosed containerEnv group
        item = mappingContext.getEnclosedField(KubernetesDevServicesBuildTimeConfig.class, "containerEnv", this);
        if (item != null) {
            containerEnv = (java.util.Map) item;
        }
    }

    public KubernetesDevServicesBuildTimeConfig1257476227Impl(final ConfigMappingContext mappingContext) {
        int sbLen;
        StringBuilder sb;
        // Saves the prefix length so each property key can be undone. For example, with prefix "p"
        // sbLen is 1, the key becomes "p." plus the converted name, and setLength(1) restores "p".
        sbLen = (sb = mappingContext.getStringBuilder()).length();
        // The dot is added only for a non-empty prefix, so a mapping at the root gets no leading
        // separator.
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("serviceName"));
        io.smallrye.config.SmallRyeConfig config;
        String internalAccessKey;
        org.eclipse.microprofile.config.spi.Converter valueConverter;
        config = mappingContext.getConfig();
        internalAccessKey = sb.toString();
        valueConverter = mappingContext.getValueConverter(KubernetesDevServicesBuildTimeConfig.class, "serviceName");
        try {
            // getValue throws when the key is missing or cannot be converted; the catch reports it
            // and leaves serviceName null.
            serviceName = (String) config.getValue(internalAccessKey, valueConverter);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        sb.setLength(sbLen);
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("apiVersion"));
        config = mappingContext.getConfig();
        internalAccessKey = sb.toString();
        valueConverter = mappingContext.getValueConverter(KubernetesDevServicesBuildTimeConfig.class, "apiVersion");
        try {
            apiVersion = config.getOptionalValue(internalAccessKey, valueConverter);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        sb.setLength(sbLen);
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("flavor"));
        config = mappingContext.getConfig();
        internalAccessKey = sb.toString();
        valueConverter = mappingContext.getValueConverter(KubernetesDevServicesBuildTimeConfig.class, "flavor");
        try {
            flavor = (KubernetesDevServicesBuildTimeConfig.Flavor) config.getValue(internalAccessKey, valueConverter);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        sb.setLength(sbLen);
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("overrideKubeconfig"));
        config = mappingContext.getConfig();
        internalAccessKey = sb.toString();
        valueConverter = mappingContext.getValueConverter(KubernetesDevServicesBuildTimeConfig.class, "overrideKubeconfig");
        try {
            // A reported failure here leaves the primitive at false, the same for enabled and
            // shared below.
            overrideKubeconfig = (Boolean) config.getValue(internalAccessKey, valueConverter);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        sb.setLength(sbLen);
        // The builder is already reset, so no key segment is added for containerEnv; the map
        // object is registered as is for the context to fill.
        containerEnv = new java.util.HashMap();
        mappingContext.registerEnclosedField(KubernetesDevServicesBuildTimeConfig.class, "containerEnv", this, containerEnv);
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("enabled"));
        config = mappingContext.getConfig();
        internalAccessKey = sb.toString();
        valueConverter = mappingContext.getValueConverter(KubernetesDevServicesBuildTimeConfig.class, "enabled");
        try {
            enabled = (Boolean) config.getValue(internalAccessKey, valueConverter);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        sb.setLength(sbLen);
        if (sb.length() != 0) sb.append('.');
        sb.append(mappingContext.applyNamingStrategy("shared"));
        config = mappingContext.getConfig();
        internalAccessKey = sb.toString();
        valueConverter = mappingContext.getValueConverter(KubernetesDevServicesBuildTimeConfig.class, "shared");
        try {
            shared = (Boolean) config.getValue(internalAccessKey, valueConverter);
        } catch (RuntimeException e) {
            mappingContext.reportProblem(e);
        }
        // The final reset hands the builder back unchanged to whoever builds the next object.
        sb.setLength(sbLen);
    }

    /**
     * Leaves every field at its Java default (null or false) with no config read.
     */
    public KubernetesDevServicesBuildTimeConfig1257476227Impl() {
    }

    @Override
    public String serviceName() {
        return serviceName;
    }

    @Override
    public java.util.Optional apiVersion() {
        return apiVersion;
    }

    @Override
    public KubernetesDevServicesBuildTimeConfig.Flavor flavor() {
        return flavor;
    }

    @Override
    public boolean overrideKubeconfig() {
        return overrideKubeconfig;
    }

    @Override
    public java.util.Map containerEnv() {
        // Returns the stored map itself, the one swapped in by fillInOptionals when that ran.
        return containerEnv;
    }

    @Override
    public boolean enabled() {
        return enabled;
    }

    @Override
    public boolean shared() {
        return shared;
    }
}
