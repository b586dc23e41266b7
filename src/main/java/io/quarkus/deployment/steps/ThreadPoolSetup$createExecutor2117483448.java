/*
 * Builds an ExecutorRecorder on the runtime ThreadPoolConfig and calls setupRunTime with the
 * ShutdownContext and LaunchMode.NORMAL. The result is stored under "proxykey11", which
 * setupExecutor casts to ExecutorService, so this step must precede it.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ExecutorRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Runtime task that creates the one executor shared by Mutiny, ArC and context propagation.
 */
public class ThreadPoolSetup$createExecutor2117483448 implements StartupTask {

    public ThreadPoolSetup$createExecutor2117483448() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ThreadPoolSetup.createExecutor");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // Config.threadPoolConfig is null until createRunTimeConfig has run.
        ExecutorRecorder recorder = new ExecutorRecorder(Config.threadPoolConfig);
        context.putValue("proxykey11", recorder.setupRunTime((ShutdownContext) shutdownContext, LaunchMode.NORMAL, null, null));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
