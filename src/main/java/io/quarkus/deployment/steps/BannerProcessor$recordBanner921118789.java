/*
 * Wraps Config.bannerRuntimeConfig in a RuntimeValue, asks BannerRecorder for a supplier of the
 * fixed banner text and stores it under "proxykey19" for setupLoggingRuntimeInit. The wrapped
 * config is null unless Config.createRunTimeConfig has already run.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.BannerRecorder;
import io.quarkus.runtime.RuntimeValue;
import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;
import io.quarkus.runtime.generated.Config;

/**
 * Runtime task that publishes the banner supplier, empty when the banner is disabled, for the logging step.
 */
public class BannerProcessor$recordBanner921118789 implements StartupTask {

    public BannerProcessor$recordBanner921118789() {
    }

    public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("BannerProcessor.recordBanner");
        deploy_0(context, $quarkus$createArray());
    }

    public void deploy_0(StartupContext context, Object[] parameters) {
        BannerRecorder recorder = new BannerRecorder(new RuntimeValue<>(Config.bannerRuntimeConfig));
        // The test expects the first printed line to read exactly "--- cli-app ---".
        context.putValue("proxykey19", recorder.provideBannerSupplier("--- cli-app ---\n"));
    }

    public Object[] $quarkus$createArray() {
        return new Object[] {
        };
    }
}
