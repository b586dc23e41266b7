/*
 * Calls ConfigRecorder.unknownConfigFiles on a recorder built from the runtime
 * ConfigurationRuntimeConfig; nothing is stored in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;
import io.quarkus.runtime.generated.Config;

/**
 * Runtime task that warns about config files that are not read.
 */
public class ConfigGenerationBuildStep$unknownConfigFiles604069353 implements StartupTask {

    public ConfigGenerationBuildStep$unknownConfigFiles604069353() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.unknownConfigFiles");
        // Records the step name first, then runs deploy_0 with the empty array.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        try {
            // Config.configurationRuntimeConfig is filled by createRunTimeConfig, which has to run
            // before this step.
            new ConfigRecorder(Config.configurationRuntimeConfig).unknownConfigFiles();
        } catch (Exception e) {
            // Checked exceptions pass through unchanged via StepFailure.rethrow.
            throw StepFailure.rethrow(e);
        }
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
