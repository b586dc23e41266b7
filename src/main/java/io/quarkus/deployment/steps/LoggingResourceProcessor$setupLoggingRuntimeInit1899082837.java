/*
 * Builds a LoggingSetupRecorder on the console runtime config and calls initializeLogging with the
 * runtime log config, the build-time log config and the banner supplier. The returned value is
 * stored under "proxykey21", which setupShutdown casts to ShutdownListener. All the Config fields
 * read here are filled by createRunTimeConfig, except logBuildTimeConfig, which is filled when
 * Config loads.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.LaunchMode;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.logging.DiscoveredLogComponents;
import io.quarkus.runtime.logging.LoggingSetupRecorder;

import java.util.List;
import java.util.Map;

/**
 * Runtime task that sets up logging from the runtime config, printing the banner from "proxykey19", and publishes its shutdown listener.
 */
public class LoggingResourceProcessor$setupLoggingRuntimeInit1899082837 implements StartupTask {

    public LoggingResourceProcessor$setupLoggingRuntimeInit1899082837() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("LoggingResourceProcessor.setupLoggingRuntimeInit");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        // recordBanner stores this value, so that step must run before this one.
        Object bannerSupplier = context.getValue("proxykey19");
        LoggingSetupRecorder recorder = new LoggingSetupRecorder(new RuntimeValue<>(Config.consoleRuntimeConfig));
        // No extra handlers or formatters, and no dev UI handlers.
        context.putValue("proxykey21", recorder.initializeLogging(Config.logConfig, Config.logBuildTimeConfig,
                DiscoveredLogComponents.ofEmpty(), Map.of(), false, null, null, List.of(), List.of(), List.of(),
                List.of(), List.of(), (RuntimeValue) bannerSupplier, LaunchMode.NORMAL, true));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
