/*
 * Reads the ShutdownContext from the shared StartupContext and starts the container through
 * ArcRecorder.initContainer. The returned container is stored under "proxykey3", where
 * notifyBeanContainerListeners reads it, so this step must run first.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Static-init task that starts the CDI container and publishes it for the next step.
 */
public class ArcProcessor$initializeContainer1770303700 implements StartupTask {

    public ArcProcessor$initializeContainer1770303700() {
    }

    public void deploy(StartupContext context) {
        // The step name is recorded before the work; the parameter array passed on is always
        // empty.
        context.setCurrentBuildStepName("ArcProcessor.initializeContainer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        try {
            context.putValue("proxykey3", new ArcRecorder().initContainer((ShutdownContext) shutdownContext, null, false));
        } catch (Exception e) {
            // Checked exceptions from initContainer leave unchanged through StepFailure.rethrow
            // instead of being wrapped.
            throw StepFailure.rethrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
