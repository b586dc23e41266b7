/*
 * Takes the container that initializeContainer stored under "proxykey3" and passes it, with an
 * empty listener list, to ArcRecorder.initBeanContainer. The result is stored under "proxykey5".
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.ArcContainer;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.ArrayList;

/**
 * Static-init task that wraps the container from "proxykey3" in a BeanContainer; no listener is registered here.
 */
public class ArcProcessor$notifyBeanContainerListeners1304312071 implements StartupTask {

    public ArcProcessor$notifyBeanContainerListeners1304312071() {
    }

    public void deploy(StartupContext context) {
        // Records the step name, then runs deploy_0 with the empty array.
        context.setCurrentBuildStepName("ArcProcessor.notifyBeanContainerListeners");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object container = context.getValue("proxykey3");
        try {
            // The cast to ArcContainer throws ClassCastException if another kind of value is
            // stored under proxykey3.
            context.putValue("proxykey5", new ArcRecorder().initBeanContainer((ArcContainer) container, new ArrayList<>()));
        } catch (Exception e) {
            // Checked exceptions from the recorder pass through unchanged via StepFailure.rethrow.
            throw StepFailure.rethrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
