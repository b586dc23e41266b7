/*
 * Starts and stops the application in two phases that share one StartupContext. Loading the class
 * runs the static block once: it sets JVM system properties, fixes the launch mode to NORMAL,
 * initializes config and logging, creates STARTUP_CONTEXT and deploys a fixed list of static-init
 * steps in order. doStart reuses that same context, stores the command-line arguments and deploys
 * the runtime steps in order, then marks the mode running, prints startup time and starts the
 * console. doStop clears the execution mode and closes the shared context. In both phases a
 * failing step closes the context and rethrows the error wrapped in a RuntimeException.
 */
package io.quarkus.runner;

/**
 * The main application class that is responsible for starting and stopping
 * the application
 *
 * All the static init Quarkus runtime methods are called in a static block
 * when this class is loaded
 */
public class ApplicationImpl extends io.quarkus.runtime.Application {


    /**
     * Assigned in the static block only after config is initialized, so it is null if that block
     * fails earlier.
     */
    static org.jboss.logging.Logger LOG;

    /**
     * Set once in the static block and read later by doStart and doStop; both rely on class
     * loading having already run that block.
     */
    public static io.quarkus.runtime.StartupContext STARTUP_CONTEXT;

    static {
        // Any throwable, checked or not, is passed through rethrow unchanged; the JVM then reports
        // a failed static initializer, leaving the class unusable.
        try {
            io.quarkus.bootstrap.naming.DisabledInitialContextManager.register();
            // These properties are set before any step can first touch java.util.logging or the
            // common ForkJoinPool, because both read them when they first start up.
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                    "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            System.setProperty("logging.initial-configurator.min-level", "500");
            io.quarkus.runtime.configuration.ProfileManager.setLaunchMode(io.quarkus.runtime.LaunchMode.NORMAL);
            io.quarkus.runtime.util.StepTiming.configureEnabled();
            io.quarkus.runtime.ExecutionModeManager.staticInit();
            io.quarkus.bootstrap.runner.Timing.staticInitStarted(false);
            // Config is set up before the logger is obtained and before any step runs, so steps
            // can read configuration.
            io.quarkus.runtime.generated.Config.ensureInitialized();
            LOG = org.jboss.logging.Logger.getLogger("io.quarkus.application");
            io.quarkus.runtime.StartupContext startupContext = STARTUP_CONTEXT = new io.quarkus.runtime.StartupContext();
            try {
                io.quarkus.runtime.util.StepTiming.configureStart();
                // Each step gets the same startupContext, and StepTiming.printStepTime runs after
                // each one to report the step that just finished; keep that pairing when adding or
                // moving steps.
                new io.quarkus.deployment.steps.MutinyProcessor$buildTimeInit521613965().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.NativeImageConfigBuildStep$build282698227().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.BlockingOperationControlBuildStep$blockingOP558072755().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$buildStatic677493008().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingStaticInit2062061316().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.SyntheticBeansProcessor$initStatic1190120725().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ArcProcessor$initializeContainer1770303700().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ArcProcessor$notifyBeanContainerListeners1304312071().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
            } catch (Throwable t) {
                // The failure is first reported to the application state listener, then the
                // context is closed so resources taken by earlier steps are released, and only
                // then wrapped and thrown.
                io.quarkus.dev.appstate.ApplicationStateNotification.notifyStartupFailed(t);
                startupContext.close();
                throw new RuntimeException("Failed to start quarkus", t);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    public ApplicationImpl() {
        super(false);
    }

    @Override
    protected final void doStart(java.lang.String[] args) {
        try {
            // The same three properties as the static block are set again at the start of the run.
            System.setProperty("java.util.logging.manager", "org.jboss.logmanager.LogManager");
            System.setProperty("java.util.concurrent.ForkJoinPool.common.threadFactory",
                    "io.quarkus.bootstrap.forkjoin.QuarkusForkJoinWorkerThreadFactory");
            System.setProperty("logging.initial-configurator.min-level", "500");
            io.quarkus.runtime.NativeImageRuntimePropertiesRecorder.doRuntime();
            io.quarkus.runtime.ExecutionModeManager.runtimeInit();
            io.quarkus.bootstrap.runner.Timing.mainStarted();
            // Reuses the context built during static init instead of making a new one, so state
            // from the static steps carries into the runtime steps.
            io.quarkus.runtime.StartupContext startupContext = STARTUP_CONTEXT;
            startupContext.setCommandLineArguments(args);
            io.quarkus.runtime.util.StepTiming.configureEnabled();
            // Profiles are read before the steps run and passed later to printStartupTime.
            java.util.List<java.lang.String> profiles = io.quarkus.runtime.configuration.ConfigUtils.getProfiles();
            try {
                io.quarkus.runtime.util.StepTiming.configureStart();
                // The runtime steps run strictly in the listed order, each timed like the static
                // steps; a throw from any step skips the rest.
                new io.quarkus.deployment.steps.DeprecatedRuntimePropertiesBuildStep$reportDeprecatedProperties2011807353().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.RuntimeConfigSetup().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ThreadPoolSetup$createExecutor2117483448().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.MutinyProcessor$runtimeInit866247078().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ConfigGenerationBuildStep$checkForBuildTimeConfigChange1532146938().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.SmallRyeContextPropagationProcessor$build1300494616().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.BannerProcessor$recordBanner921118789().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ArcProcessor$setupExecutor1831044820().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ConfigGenerationBuildStep$unknownConfigFiles604069353().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.LoggingResourceProcessor$setupLoggingRuntimeInit1899082837().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ShutdownListenerBuildStep$setupShutdown1209845420().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.SyntheticBeansProcessor$initRuntime975230615().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.InitializationTaskProcessor$startApplicationInitializer180820092().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ConfigBuildStep$registerConfigClasses1377682816().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.LifecycleEventsBuildStep$startupEvent1144526294().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                new io.quarkus.deployment.steps.ConfigBuildStep$validateConfigValues1665125174().deploy(startupContext);
                io.quarkus.runtime.util.StepTiming.printStepTime(startupContext);
                // Reached only after every runtime step succeeded; the mode is marked running
                // before the startup time is printed and the console starts.
                io.quarkus.runtime.ExecutionModeManager.running();
                io.quarkus.bootstrap.runner.Timing.printStartupTime("quarkus-helm-cli", "1.2.0", "3.5.0", "cdi, kubernetes, picocli, smallrye-context-propagation", profiles, false, false);
                io.quarkus.dev.console.QuarkusConsole.start();
            } catch (io.quarkus.runtime.PreventFurtherStepsException e) {
                startupContext.close();
                throw e;
            } catch (Throwable t) {
                // If the delayed log handler was never activated, it is given a plain
                // ConsoleHandler so that log output about the failure has somewhere to go.
                if (!io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER.isActivated())
                    io.quarkus.bootstrap.logging.InitialConfigurator.DELAYED_HANDLER.setHandlers(
                            new java.util.logging.Handler[] { new java.util.logging.ConsoleHandler() });
                startupContext.close();
                throw new RuntimeException("Failed to start quarkus", t);
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    @Override
    protected final void doStop() {
        // Clears the execution mode first, then closes the shared context from static init; doStop
        // depends on that context existing.
        io.quarkus.runtime.ExecutionModeManager.unset();
        STARTUP_CONTEXT.close();
    }

    @Override
    public java.lang.String getName() {
        // The same name is passed to printStartupTime in doStart.
        return "quarkus-helm-cli";
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is, even when it is checked.
     * The method never returns; its RuntimeException return type only lets callers write "throw
     * rethrow(t)".
     */
    private static <T extends java.lang.Throwable> RuntimeException rethrow(java.lang.Throwable t) throws T {
        throw (T) t;
    }
}
