/*
 * Calls SslContextConfigurationRecorder.setSslNativeEnabled with a fixed true; nothing is read
 * from or stored in the StartupContext.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.ssl.SslContextConfigurationRecorder;

/**
 * Static-init task that records SSL as enabled.
 */
public class NativeImageConfigBuildStep$build282698227 implements StartupTask {

    public NativeImageConfigBuildStep$build282698227() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("NativeImageConfigBuildStep.build");
        // Records the step name first, then runs deploy_0 with the empty array.
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        new SslContextConfigurationRecorder().setSslNativeEnabled(true);
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
