/*
 * Boots the application inside the test JVM once for the whole class, then checks what startup set
 * up. System properties set before construction feed the Kubernetes client config mapping, which
 * one test reads back through SmallRye, comparing supplied values and values not supplied. The
 * other test checks that the executor held in the startup context is the same instance that Arc,
 * Mutiny's default worker pool and the ManagedExecutor bean use.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.arc.Arc;
import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig;
import io.quarkus.kubernetes.client.runtime.KubernetesClientBuildConfig1631703884Impl;
import io.quarkus.kubernetes.client.runtime.KubernetesDevServicesBuildTimeConfig;
import io.smallrye.config.SmallRyeConfig;
import io.smallrye.mutiny.infrastructure.Infrastructure;

import java.time.Duration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

import org.eclipse.microprofile.config.ConfigProvider;
import org.eclipse.microprofile.context.ManagedExecutor;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Starts the application in this JVM, through ApplicationImpl's static init and doStart, to look
 * at what it set up.
 */
class RunningApplicationTest {

    /**
     * Shared by both lifecycle methods, so stop acts on the instance that start launched.
     */
    static ApplicationImpl application;

    @BeforeAll
    static void start() {
        // Read at static init, so set before ApplicationImpl loads.
        System.setProperty("quarkus.kubernetes-client.no-proxy", "localhost,.cluster.local");
        System.setProperty("quarkus.kubernetes-client.connection-timeout", "20s");
        System.setProperty("quarkus.kubernetes-client.devservices.flavor", "k3s");
        System.setProperty("quarkus.kubernetes-client.devservices.container-env.K3S_TOKEN", "secret");
        // Start takes an empty argument array, so no command-line arguments reach the application.
        application = new ApplicationImpl();
        application.start(new String[0]);
    }

    @AfterAll
    static void stop() {
        application.stop();
    }

    @Test
    void kubernetesClientConfigReadsThroughTheMappingImplementations() {
        KubernetesClientBuildConfig config = ConfigProvider.getConfig().unwrap(SmallRyeConfig.class)
                .getConfigMapping(KubernetesClientBuildConfig.class);
        assertInstanceOf(KubernetesClientBuildConfig1631703884Impl.class, config);
        // The single comma-separated property value splits into a list of two entries.
        assertEquals(Optional.of(List.of("localhost", ".cluster.local")), config.noProxy());
        assertEquals(Duration.ofSeconds(20), config.connectionTimeout());
        // Request timeout is not among the properties set above, so this checks the value the
        // mapping resolves without it.
        assertEquals(Duration.ofSeconds(10), config.requestTimeout());
        assertEquals(-1, config.watchReconnectLimit());
        assertEquals(Optional.empty(), config.namespace());
        assertEquals(KubernetesDevServicesBuildTimeConfig.Flavor.k3s, config.devservices().flavor());
        // The key after container-env becomes the map key, giving one entry.
        assertEquals(Map.of("K3S_TOKEN", "secret"), config.devservices().containerEnv());
        assertTrue(config.devservices().enabled());
    }

    @Test
    void oneExecutorServesMutinyArcAndManagedExecutor() throws Exception {
        Object executor = ApplicationImpl.STARTUP_CONTEXT.getValue("proxykey11");
        assertSame(executor, Arc.container().getExecutorService());
        assertSame(executor, Infrastructure.getDefaultWorkerPool());
        ManagedExecutor managedExecutor = Arc.container().instance(ManagedExecutor.class).get();
        // Waits at most ten seconds, and the thread name prefix shows the task ran on the shared
        // executor's threads.
        String thread = managedExecutor.supplyAsync(() -> Thread.currentThread().getName()).get(10, TimeUnit.SECONDS);
        assertTrue(thread.startsWith("executor-thread-"), thread);
        // A second lookup returning the same instance shows the bean is not created per lookup.
        assertSame(managedExecutor, Arc.container().instance(ManagedExecutor.class).get());
    }
}
