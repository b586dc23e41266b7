/*
 * Takes the ShutdownContext from the StartupContext and passes it, with LaunchMode.NORMAL and
 * false, to ArcRecorder.handleLifecycleEvents.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.ShutdownContext;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

/**
 * Runtime task that fires the startup event and has the shutdown event fired on stop.
 */
public class LifecycleEventsBuildStep$startupEvent1144526294 implements StartupTask {

    public LifecycleEventsBuildStep$startupEvent1144526294() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LifecycleEventsBuildStep.startupEvent");
        // Records the step name first, then runs deploy_0 with the empty array.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object shutdownContext = context.getValue("io.quarkus.runtime.ShutdownContext");
        // No try block is needed here, because handleLifecycleEvents declares no checked
        // exception; nothing is stored.
        new ArcRecorder().handleLifecycleEvents((ShutdownContext) shutdownContext, LaunchMode.NORMAL, false);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
