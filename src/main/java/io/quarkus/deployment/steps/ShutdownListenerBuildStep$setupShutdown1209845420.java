/*
 * Casts the value stored under "proxykey21" by setupLoggingRuntimeInit to ShutdownListener. It
 * then gives that listener, as a one-element list, to a ShutdownRecorder built on the runtime
 * ShutdownConfig.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;
import io.quarkus.runtime.shutdown.ShutdownListener;
import io.quarkus.runtime.shutdown.ShutdownRecorder;

import java.util.List;

/**
 * Runtime task that registers the logging shutdown listener from "proxykey21".
 */
public class ShutdownListenerBuildStep$setupShutdown1209845420 implements StartupTask {

    public ShutdownListenerBuildStep$setupShutdown1209845420() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("ShutdownListenerBuildStep.setupShutdown");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        Object loggingListener = context.getValue("proxykey21");
        // List.of rejects null, so a null value under proxykey21 throws NullPointerException here;
        // Config.shutdownConfig must be filled first.
        new ShutdownRecorder(Config.shutdownConfig).setListeners(List.of((ShutdownListener) loggingListener));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
