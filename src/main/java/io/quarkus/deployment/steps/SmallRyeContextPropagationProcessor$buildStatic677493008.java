/*
 * Sets up context propagation at static init. configureStaticInit gets one new ArcContextProvider
 * and one new MutinyContextManagerExtension, each in its own one-element list.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.context.ArcContextProvider;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationRecorder;
import io.smallrye.mutiny.context.MutinyContextManagerExtension;

import java.util.List;

/**
 * Static-init task that registers the CDI context provider and the Mutiny extension with context propagation.
 */
public class SmallRyeContextPropagationProcessor$buildStatic677493008 implements StartupTask {

    public SmallRyeContextPropagationProcessor$buildStatic677493008() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("SmallRyeContextPropagationProcessor.buildStatic");
        // Records the step name first, then runs deploy_0 with the empty array.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // No try block is needed and nothing is stored; both lists come from List.of and cannot be
        // changed.
        new SmallRyeContextPropagationRecorder().configureStaticInit(List.of(new ArcContextProvider()),
                List.of(new MutinyContextManagerExtension()));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
