/*
 * Passes an empty HashSet to ConfigRecorder.validateConfigProperties, so no value is checked, and
 * stores nothing in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.arc.runtime.ConfigRecorder;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

import java.util.HashSet;

/**
 * Runtime task that validates injected config values: there are none here.
 */
public class ConfigBuildStep$validateConfigValues1665125174 implements StartupTask {

    public ConfigBuildStep$validateConfigValues1665125174() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigBuildStep.validateConfigValues");
        // Records the step name first, then runs deploy_0 with the empty array from
        // $quarkus$createArray.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        new ConfigRecorder().validateConfigProperties(new HashSet<>());
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
