/*
 * Hands ArcRecorder.initStaticSupplierBeans an empty HashMap, so no maker is registered at static
 * init; the ManagedExecutor maker is added later by initRuntime.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashMap;

/**
 * Static-init task that registers the synthetic beans made at static init: there are none here.
 */
public class SyntheticBeansProcessor$initStatic1190120725 implements StartupTask {

    public SyntheticBeansProcessor$initStatic1190120725() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SyntheticBeansProcessor.initStatic");
        // Records the step name first, then runs deploy_0 with the empty array.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        new ArcRecorder().initStaticSupplierBeans(new HashMap<>());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
