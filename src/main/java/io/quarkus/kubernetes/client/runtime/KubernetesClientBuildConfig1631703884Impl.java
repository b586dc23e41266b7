/*
 * Implements the KubernetesClientBuildConfig mapping by reading each property once, in the
 * constructor, and keeping the results in fields that the accessors return. For each property, the
 * constructor appends the naming-strategy form of the name to the context's shared StringBuilder,
 * looks the key up in SmallRyeConfig through the property's converter, and truncates the builder
 * back to its earlier length. Optional properties use getOptionalValue and required ones use
 * getValue. The nested devservices group is built by the context instead. Each leaf read reports
 * failures to the context rather than throwing, so later properties are still read.
 */
package io.quarkus.kubernetes.client.runtime;

import io.smallrye.config.ConfigMappingContext;
import io.smallrye.config.ConfigMappingObject;
import io.smallrye.config.SmallRyeConfig;

import java.time.Duration;
import java.util.List;
import java.util.Optional;

import org.eclipse.microprofile.config.spi.Converter;

public class KubernetesClientBuildConfig1631703884Impl implements ConfigMappingObject,
        KubernetesClientBuildConfig {

    /**
     * Each Optional field holds Optional.empty() when its key is unset. It stays null only when
     * reading it reported a problem, because the assignment never ran.
     */
    private Optional trustCerts;

    private Optional apiServerUrl;

    private Optional masterUrl;

    private Optional caCertFile;

    private Optional caCertData;

    private Optional clientCertFile;

    private Optional clientCertData;

    private Optional clientKeyFile;

    private Optional clientKeyData;

    private Optional clientKeyAlgo;

    private Optional clientKeyPassphrase;

    /**
     * Required values have no empty state. If the lookup or conversion fails, the problem is
     * reported and the field keeps its Java default, which is null for object types.
     */
    private Duration watchReconnectInterval;

    /**
     * Primitive field, so it is 0 rather than null after a failed read.
     */
    private int watchReconnectLimit;

    private Integer requestRetryBackoffLimit;

    private Duration requestRetryBackoffInterval;

    /**
     * Holds an Optional wrapping a List made by the collection factory. It is empty when the key
     * is unset.
     */
    private Optional noProxy;

    /**
     * Primitive field, so it is false rather than null after a failed read.
     */
    private boolean generateRbac;

    /**
     * Nested group built by the mapping context rather than read as one value. No try/catch
     * surrounds its construction.
     */
    private KubernetesDevServicesBuildTimeConfig devservices;

    private Optional token;

    private Optional password;

    private Optional namespace;

    private Optional username;

    private Optional proxyUsername;

    private Optional proxyPassword;

    private Duration connectionTimeout;

    private Duration requestTimeout;

    private Optional httpsProxy;

    private Optional httpProxy;

    /**
     * Leaves every field at its Java default (null, 0 or false). Only the ConfigMappingContext
     * constructor fills them.
     */
    public KubernetesClientBuildConfig1631703884Impl() {
    }

    /**
     * Worked key example: with the builder holding "a.b" (l0 = 3) and a naming strategy that maps
     * trustCerts to trust-certs, the builder grows to "a.b.trust-certs" (length 15) for the
     * lookup. setLength(3) then restores "a.b" before apiServerUrl is appended in the same way.
     */
    public KubernetesClientBuildConfig1631703884Impl(final ConfigMappingContext mc) {
        // The builder belongs to the context and is shared by every step. Each block must restore
        // the builder's length, or leftover text would become part of every later key.
        final StringBuilder sb = mc.getStringBuilder();
        int l0 = sb.length();
        // With an empty prefix no dot is added, so a root-level key is just the converted name,
        // for example trust-certs rather than .trust-certs.
        if (l0 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("trustCerts"));
        final SmallRyeConfig config_0 = mc.getConfig();
        final String key_1 = sb.toString();
        // The context picks the converter from the mapping interface and the property name, not
        // from the field's declared type.
        final Converter converter_2 = mc.getValueConverter(KubernetesClientBuildConfig.class, "trustCerts");
        try {
            // An absent key yields Optional.empty() here. Only lookup or conversion errors reach
            // the catch.
            trustCerts = config_0.getOptionalValue(key_1, converter_2);
        } catch (RuntimeException e) {
            // The problem is collected by the context instead of being thrown, so one bad value
            // does not stop the remaining properties from loading. The field stays null.
            mc.reportProblem(e);
        }
        // Restores the builder to the prefix it held before this property was appended.
        sb.setLength(l0);
        int l1 = sb.length();
        if (l1 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("apiServerUrl"));
        final SmallRyeConfig config_3 = mc.getConfig();
        final String key_4 = sb.toString();
        final Converter converter_5 = mc.getValueConverter(KubernetesClientBuildConfig.class, "apiServerUrl");
        try {
            apiServerUrl = config_3.getOptionalValue(key_4, converter_5);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l1);
        int l2 = sb.length();
        if (l2 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("masterUrl"));
        final SmallRyeConfig config_6 = mc.getConfig();
        final String key_7 = sb.toString();
        final Converter converter_8 = mc.getValueConverter(KubernetesClientBuildConfig.class, "masterUrl");
        try {
            masterUrl = config_6.getOptionalValue(key_7, converter_8);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l2);
        int l3 = sb.length();
        if (l3 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("caCertFile"));
        final SmallRyeConfig config_9 = mc.getConfig();
        final String key_10 = sb.toString();
        final Converter converter_11 = mc.getValueConverter(KubernetesClientBuildConfig.class, "caCertFile");
        try {
            caCertFile = config_9.getOptionalValue(key_10, converter_11);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l3);
        int l4 = sb.length();
        if (l4 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("caCertData"));
        final SmallRyeConfig config_12 = mc.getConfig();
        final String key_13 = sb.toString();
        final Converter converter_14 = mc.getValueConverter(KubernetesClientBuildConfig.class, "caCertData");
        try {
            caCertData = config_12.getOptionalValue(key_13, converter_14);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l4);
        int l5 = sb.length();
        if (l5 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("clientCertFile"));
        final SmallRyeConfig config_15 = mc.getConfig();
        final String key_16 = sb.toString();
        final Converter converter_17 = mc.getValueConverter(KubernetesClientBuildConfig.class, "clientCertFile");
        try {
            clientCertFile = config_15.getOptionalValue(key_16, converter_17);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l5);
        int l6 = sb.length();
        if (l6 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("clientCertData"));
        final SmallRyeConfig config_18 = mc.getConfig();
        final String key_19 = sb.toString();
        final Converter converter_20 = mc.getValueConverter(KubernetesClientBuildConfig.class, "clientCertData");
        try {
            clientCertData = config_18.getOptionalValue(key_19, converter_20);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l6);
        int l7 = sb.length();
        if (l7 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("clientKeyFile"));
        final SmallRyeConfig config_21 = mc.getConfig();
        final String key_22 = sb.toString();
        final Converter converter_23 = mc.getValueConverter(KubernetesClientBuildConfig.class, "clientKeyFile");
        try {
            clientKeyFile = config_21.getOptionalValue(key_22, converter_23);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l7);
        int l8 = sb.length();
        if (l8 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("clientKeyData"));
        final SmallRyeConfig config_24 = mc.getConfig();
        final String key_25 = sb.toString();
        final Converter converter_26 = mc.getValueConverter(KubernetesClientBuildConfig.class, "clientKeyData");
        try {
            clientKeyData = config_24.getOptionalValue(key_25, converter_26);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l8);
        int l9 = sb.length();
        if (l9 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("clientKeyAlgo"));
        final SmallRyeConfig config_27 = mc.getConfig();
        final String key_28 = sb.toString();
        final Converter converter_29 = mc.getValueConverter(KubernetesClientBuildConfig.class, "clientKeyAlgo");
        try {
            clientKeyAlgo = config_27.getOptionalValue(key_28, converter_29);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l9);
        int l10 = sb.length();
        if (l10 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("clientKeyPassphrase"));
        final SmallRyeConfig config_30 = mc.getConfig();
        final String key_31 = sb.toString();
        final Converter converter_32 = mc.getValueConverter(KubernetesClientBuildConfig.class, "clientKeyPassphrase");
        try {
            clientKeyPassphrase = config_30.getOptionalValue(key_31, converter_32);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l10);
        int l11 = sb.length();
        if (l11 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("watchReconnectInterval"));
        final SmallRyeConfig config_33 = mc.getConfig();
        final String key_34 = sb.toString();
        final Converter converter_35 = mc.getValueConverter(KubernetesClientBuildConfig.class, "watchReconnectInterval");
        try {
            // getValue serves required properties: an absent key throws NoSuchElementException, a
            // RuntimeException, and is caught and reported just like a conversion error.
            watchReconnectInterval = (Duration) config_33.getValue(key_34, converter_35);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l11);
        int l12 = sb.length();
        if (l12 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("watchReconnectLimit"));
        final SmallRyeConfig config_36 = mc.getConfig();
        final String key_37 = sb.toString();
        final Converter converter_38 = mc.getValueConverter(KubernetesClientBuildConfig.class, "watchReconnectLimit");
        try {
            // The Integer result is unboxed on assignment to the int field. A null result would
            // therefore throw NullPointerException inside the try, which is reported like any
            // other failure and leaves the field at 0.
            watchReconnectLimit = (Integer) config_36.getValue(key_37, converter_38);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l12);
        int l13 = sb.length();
        if (l13 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("requestRetryBackoffLimit"));
        final SmallRyeConfig config_39 = mc.getConfig();
        final String key_40 = sb.toString();
        final Converter converter_41 = mc.getValueConverter(KubernetesClientBuildConfig.class, "requestRetryBackoffLimit");
        try {
            // Stored boxed, unlike watchReconnectLimit, so a failed read leaves null rather than
            // 0.
            requestRetryBackoffLimit = (Integer) config_39.getValue(key_40, converter_41);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l13);
        int l14 = sb.length();
        if (l14 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("requestRetryBackoffInterval"));
        final SmallRyeConfig config_42 = mc.getConfig();
        final String key_43 = sb.toString();
        final Converter converter_44 = mc.getValueConverter(KubernetesClientBuildConfig.class, "requestRetryBackoffInterval");
        try {
            requestRetryBackoffInterval = (Duration) config_42.getValue(key_43, converter_44);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l14);
        int l15 = sb.length();
        if (l15 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("noProxy"));
        final SmallRyeConfig config_45 = mc.getConfig();
        final String key_46 = sb.toString();
        // This is the only multi-valued leaf property: getOptionalValues applies this converter to
        // each element and collects the results through the factory, so the converter is for the
        // element type rather than the List.
        final Converter converter_47 = mc.getValueConverter(KubernetesClientBuildConfig.class, "noProxy");
        try {
            // Read as a List through a collection factory.
            noProxy = config_45.getOptionalValues(key_46, converter_47, (java.util.function.IntFunction) ConfigMappingContext.createCollectionFactory(List.class));
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l15);
        int l16 = sb.length();
        if (l16 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("generateRbac"));
        final SmallRyeConfig config_48 = mc.getConfig();
        final String key_49 = sb.toString();
        final Converter converter_50 = mc.getValueConverter(KubernetesClientBuildConfig.class, "generateRbac");
        try {
            // The Boolean is unboxed on assignment, so a null result throws NullPointerException
            // inside the try and the field stays false.
            generateRbac = (Boolean) config_48.getValue(key_49, converter_50);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l16);
        int l17 = sb.length();
        if (l17 != 0) sb.append('.');
        // The group's name stays appended while constructGroup runs and is removed only after
        // registration. The builder therefore holds the group's prefix while the group is built
        // from the same mapping context.
        sb.append(mc.applyNamingStrategy("devservices"));
        devservices = mc.constructGroup(KubernetesDevServicesBuildTimeConfig.class);
        mc.registerEnclosedField(KubernetesClientBuildConfig.class, "devservices", this, devservices);
        sb.setLength(l17);
        int l18 = sb.length();
        if (l18 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("token"));
        final SmallRyeConfig config_52 = mc.getConfig();
        final String key_53 = sb.toString();
        final Converter converter_54 = mc.getValueConverter(KubernetesClientBuildConfig.class, "token");
        try {
            token = config_52.getOptionalValue(key_53, converter_54);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l18);
        int l19 = sb.length();
        if (l19 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("password"));
        final SmallRyeConfig config_55 = mc.getConfig();
        final String key_56 = sb.toString();
        final Converter converter_57 = mc.getValueConverter(KubernetesClientBuildConfig.class, "password");
        try {
            password = config_55.getOptionalValue(key_56, converter_57);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l19);
        int l20 = sb.length();
        if (l20 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("namespace"));
        final SmallRyeConfig config_58 = mc.getConfig();
        final String key_59 = sb.toString();
        final Converter converter_60 = mc.getValueConverter(KubernetesClientBuildConfig.class, "namespace");
        try {
            namespace = config_58.getOptionalValue(key_59, converter_60);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l20);
        int l21 = sb.length();
        if (l21 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("username"));
        final SmallRyeConfig config_61 = mc.getConfig();
        final String key_62 = sb.toString();
        final Converter converter_63 = mc.getValueConverter(KubernetesClientBuildConfig.class, "username");
        try {
            username = config_61.getOptionalValue(key_62, converter_63);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l21);
        int l22 = sb.length();
        if (l22 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("proxyUsername"));
        final SmallRyeConfig config_64 = mc.getConfig();
        final String key_65 = sb.toString();
        final Converter converter_66 = mc.getValueConverter(KubernetesClientBuildConfig.class, "proxyUsername");
        try {
            proxyUsername = config_64.getOptionalValue(key_65, converter_66);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l22);
        int l23 = sb.length();
        if (l23 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("proxyPassword"));
        final SmallRyeConfig config_67 = mc.getConfig();
        final String key_68 = sb.toString();
        final Converter converter_69 = mc.getValueConverter(KubernetesClientBuildConfig.class, "proxyPassword");
        try {
            proxyPassword = config_67.getOptionalValue(key_68, converter_69);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l23);
        int l24 = sb.length();
        if (l24 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("connectionTimeout"));
        final SmallRyeConfig config_70 = mc.getConfig();
        final String key_71 = sb.toString();
        final Converter converter_72 = mc.getValueConverter(KubernetesClientBuildConfig.class, "connectionTimeout");
        try {
            // The casts to Duration depend on the converter's result type. A converter returning
            // something else would throw ClassCastException, which this catch also reports.
            connectionTimeout = (Duration) config_70.getValue(key_71, converter_72);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l24);
        int l25 = sb.length();
        if (l25 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("requestTimeout"));
        final SmallRyeConfig config_73 = mc.getConfig();
        final String key_74 = sb.toString();
        final Converter converter_75 = mc.getValueConverter(KubernetesClientBuildConfig.class, "requestTimeout");
        try {
            requestTimeout = (Duration) config_73.getValue(key_74, converter_75);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l25);
        int l26 = sb.length();
        if (l26 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("httpsProxy"));
        final SmallRyeConfig config_76 = mc.getConfig();
        final String key_77 = sb.toString();
        final Converter converter_78 = mc.getValueConverter(KubernetesClientBuildConfig.class, "httpsProxy");
        try {
            httpsProxy = config_76.getOptionalValue(key_77, converter_78);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        sb.setLength(l26);
        int l27 = sb.length();
        if (l27 != 0) sb.append('.');
        sb.append(mc.applyNamingStrategy("httpProxy"));
        final SmallRyeConfig config_79 = mc.getConfig();
        final String key_80 = sb.toString();
        final Converter converter_81 = mc.getValueConverter(KubernetesClientBuildConfig.class, "httpProxy");
        try {
            httpProxy = config_79.getOptionalValue(key_80, converter_81);
        } catch (RuntimeException e) {
            mc.reportProblem(e);
        }
        // After this last restore, the shared builder ends at the same length it had on entry.
        sb.setLength(l27);
    }

    /**
     * All values, optional ones included, are already set by the constructor. This body only
     * fetches the context's builder, ignores it and changes no field.
     */
    public void fillInOptionals(final ConfigMappingContext mc) {
        mc.getStringBuilder();
    }

    /**
     * Accessors return the stored field without re-reading configuration. For an Optional property
     * that failed to read, the result is null rather than Optional.empty().
     */
    public Optional trustCerts() {
        return this.trustCerts;
    }

    public Optional apiServerUrl() {
        return this.apiServerUrl;
    }

    public Optional masterUrl() {
        return this.masterUrl;
    }

    public Optional caCertFile() {
        return this.caCertFile;
    }

    public Optional caCertData() {
        return this.caCertData;
    }

    public Optional clientCertFile() {
        return this.clientCertFile;
    }

    public Optional clientCertData() {
        return this.clientCertData;
    }

    public Optional clientKeyFile() {
        return this.clientKeyFile;
    }

    public Optional clientKeyData() {
        return this.clientKeyData;
    }

    public Optional clientKeyAlgo() {
        return this.clientKeyAlgo;
    }

    public Optional clientKeyPassphrase() {
        return this.clientKeyPassphrase;
    }

    public Duration watchReconnectInterval() {
        return this.watchReconnectInterval;
    }

    /**
     * Returns 0 after a failed read, which cannot be told apart from a configured 0.
     */
    public int watchReconnectLimit() {
        return this.watchReconnectLimit;
    }

    /**
     * May return null after a failed read, unlike the primitive accessors.
     */
    public Integer requestRetryBackoffLimit() {
        return this.requestRetryBackoffLimit;
    }

    public Duration requestRetryBackoffInterval() {
        return this.requestRetryBackoffInterval;
    }

    /**
     * Returns an Optional of the List built by the collection factory, or null if reading failed.
     */
    public Optional noProxy() {
        return this.noProxy;
    }

    public boolean generateRbac() {
        return this.generateRbac;
    }

    /**
     * Returns the group instance that the constructor built and registered with the mapping
     * context.
     */
    public KubernetesDevServicesBuildTimeConfig devservices() {
        return this.devservices;
    }

    public Optional token() {
        return this.token;
    }

    public Optional password() {
        return this.password;
    }

    public Optional namespace() {
        return this.namespace;
    }

    public Optional username() {
        return this.username;
    }

    public Optional proxyUsername() {
        return this.proxyUsername;
    }

    public Optional proxyPassword() {
        return this.proxyPassword;
    }

    public Duration connectionTimeout() {
        return this.connectionTimeout;
    }

    public Duration requestTimeout() {
        return this.requestTimeout;
    }

    public Optional httpsProxy() {
        return this.httpsProxy;
    }

    /**
     * Like the other Optional accessors, it returns Optional.empty() for an unset key but null if
     * reading this key reported a problem.
     */
    public Optional httpProxy() {
        return this.httpProxy;
    }
}
