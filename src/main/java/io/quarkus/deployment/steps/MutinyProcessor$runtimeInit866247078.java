/*
 * Startup task that records its build step name on the startup context and then configures a new
 * MutinyInfrastructure with an executor and a shutdown context that earlier steps stored in that
 * context. The array from $quarkus$createArray is empty, and deploy_0 never reads it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.mutiny.runtime.MutinyInfrastructure;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ScheduledExecutorService;

public class MutinyProcessor$runtimeInit866247078 implements StartupTask {

    public MutinyProcessor$runtimeInit866247078() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("MutinyProcessor.runtimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        MutinyInfrastructure infrastructure = new MutinyInfrastructure();
        // Each value is cast below, so a value of another type stored under either key throws
        // ClassCastException.
        Object executor = context.getValue("proxykey11");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        infrastructure.configureMutinyInfrastructure((ScheduledExecutorService) executor, (ShutdownContext) shutdownContext, null);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
