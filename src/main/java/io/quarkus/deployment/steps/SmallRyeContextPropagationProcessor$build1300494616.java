/*
 * Startup task that configures a new context-propagation recorder with the executor and shutdown
 * context held in the startup context. It then stores the recorder's managed executor back into
 * the context under a new key. Configuration runs before the managed executor is created.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;

import java.util.concurrent.ExecutorService;

public class SmallRyeContextPropagationProcessor$build1300494616 implements StartupTask {

    public SmallRyeContextPropagationProcessor$build1300494616() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.build");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        SmallRyeContextPropagationRecorder recorder = new SmallRyeContextPropagationRecorder();
        Object executor = context.getValue("proxykey11");
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        recorder.configureRuntime((ExecutorService) executor, (ShutdownContext) shutdownContext);
        // The executor is passed a second time, and the result is stored under proxykey17. The
        // value under the key read above is left as it was.
        context.putValue("proxykey17", recorder.initializeManagedExecutor((ExecutorService) executor));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
