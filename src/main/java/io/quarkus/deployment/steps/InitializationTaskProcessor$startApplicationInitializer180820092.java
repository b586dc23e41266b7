/*
 * Reads InitRuntimeConfig from the runtime SmallRyeConfig under the "quarkus" prefix and lets
 * InitializationTaskRecorder.exitIfNeeded decide whether the start goes on. With
 * QUARKUS_INIT_AND_EXIT=true, the test expects exit status 0 and no start line.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.init.InitRuntimeConfig;
import io.quarkus.runtime.init.InitializationTaskRecorder;

/**
 * Runtime task that stops the start here, with PreventFurtherStepsException, when quarkus.init-and-exit is set.
 */
public class InitializationTaskProcessor$startApplicationInitializer180820092 implements StartupTask {

    public InitializationTaskProcessor$startApplicationInitializer180820092() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("InitializationTaskProcessor.startApplicationInitializer");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // This works only because createRunTimeConfig registers that mapping with prefix
        // "quarkus". runTimeConfig is null before RuntimeConfigSetup runs, and this call would
        // then throw NullPointerException.
        InitRuntimeConfig initRuntimeConfig = Config.runTimeConfig.getConfigMapping(InitRuntimeConfig.class, "quarkus");
        new InitializationTaskRecorder(initRuntimeConfig).exitIfNeeded();
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
