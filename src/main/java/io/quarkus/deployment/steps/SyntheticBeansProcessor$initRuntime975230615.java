/*
 * Turns the Supplier stored under "proxykey17" into a maker with ArcRecorder.createFunction and
 * registers it through initRuntimeSupplierBeans under
 * Default_ComponentsProvider.MANAGED_EXECUTOR_ID. The ManagedExecutor bean looks its maker up by
 * that key when first created, so this step must run before that bean is used.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.SyntheticCreationalContext;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.arc.setup.Default_ComponentsProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * Runtime task that registers the ManagedExecutor bean's maker: the supplier from "proxykey17".
 */
public class SyntheticBeansProcessor$initRuntime975230615 implements StartupTask {

    public SyntheticBeansProcessor$initRuntime975230615() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initRuntime");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        ArcRecorder recorder = new ArcRecorder();
        Object managedExecutor = context.getValue("proxykey17");
        Map<String, Function<SyntheticCreationalContext<?>, ?>> map = new HashMap<>();
        // The shared constant keeps this key and the bean's key the same; the cast throws
        // ClassCastException if the stored value is not a Supplier.
        map.put(Default_ComponentsProvider.MANAGED_EXECUTOR_ID, recorder.createFunction((Supplier<?>) managedExecutor));
        recorder.initRuntimeSupplierBeans(map);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
