/*
 * Hands Config.buildTimeValues to ConfigRecorder.handleConfigChange; these are the
 * quarkus.kubernetes-client.* values captured when Config loaded. The recorder is built on the
 * runtime ConfigurationRuntimeConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.configuration.ConfigRecorder;
import io.quarkus.runtime.generated.Config;

/**
 * Runtime task that compares the build-time properties read at static init with their runtime values.
 */
public class ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938 implements StartupTask {

    public ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ConfigGenerationBuildStep.checkForBuildTimeConfigChange");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // configurationRuntimeConfig is null until RuntimeConfigSetup has run, so this step must
        // come after it.
        new ConfigRecorder(Config.configurationRuntimeConfig).handleConfigChange(Config.buildTimeValues);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
