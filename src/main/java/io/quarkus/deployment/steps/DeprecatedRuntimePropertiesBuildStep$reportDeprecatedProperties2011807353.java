/*
 * Passes a fixed set of two property names to
 * DeprecatedRuntimePropertiesRecorder.reportDeprecatedProperties; nothing is read from or stored
 * in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.DeprecatedRuntimePropertiesRecorder;

import java.util.Set;

/**
 * Runtime task that warns about the deprecated runtime properties that are set.
 */
public class DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353 implements StartupTask {

    public DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("DeprecatedRuntimePropertiesBuildStep.reportDeprecatedProperties");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // Set.of rejects duplicates, so listing a name twice throws IllegalArgumentException here.
        // The test sets quarkus.log.console.color and expects exactly one WARN line naming it.
        new DeprecatedRuntimePropertiesRecorder().reportDeprecatedProperties(
                Set.of("quarkus.log.console.color", "quarkus.log.handler.console.color"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
