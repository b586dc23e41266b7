/*
 * Passes an empty HashSet to ConfigRecorder.registerConfigProperties, so nothing is registered,
 * and stores no value in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

/**
 * Runtime task that registers the @ConfigProperties classes: there are none here.
 */
public class ConfigBuildStep$registerConfigClasses1377682816 implements StartupTask {

    public ConfigBuildStep$registerConfigClasses1377682816() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.registerConfigClasses");
        // Records the step name first, then runs deploy_0 with the empty array from
        // $quarkus$createArray.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        new ConfigRecorder().registerConfigProperties(new HashSet<>());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
