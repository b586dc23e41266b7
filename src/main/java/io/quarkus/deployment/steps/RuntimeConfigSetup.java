package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Runtime task that builds and installs the runtime config, which the steps after it read.
 */
public class RuntimeConfigSetup implements StartupTask {

    public RuntimeConfigSetup() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("RuntimeConfigSetupBuildStep.setupRuntimeConfig");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Config.createRunTimeConfig();
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
