/*
 * Reads the ExecutorService that ThreadPoolSetup.createExecutor stored under "proxykey11" and
 * gives it to ArcRecorder.initExecutor, so this step must run after that one.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.concurrent.ExecutorService;

/**
 * Runtime task that hands the shared executor to ArC.
 */
public class ArcProcessor$setupExecutor1831044820 implements StartupTask {

    public ArcProcessor$setupExecutor1831044820() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ArcProcessor.setupExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object executor = context.getValue("proxykey11");
        // Unlike the other ArcRecorder calls, this one needs no try block, because initExecutor
        // declares no checked exception.
        new ArcRecorder().initExecutor((ExecutorService) executor);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
