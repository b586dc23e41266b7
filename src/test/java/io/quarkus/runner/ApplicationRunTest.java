/*
 * Checks the packaged application end to end by running target/app.jar in a child JVM whose
 * working directory is a fresh temp directory. Each test makes a Run and reads the merged output
 * with readUntil or rest. It then ends the run with stop or lets the process exit by itself. Every
 * process is kept in processes, so killLeftovers can end any that is still alive. The class-level
 * timeout runs each test in a separate thread, so a readLine that never returns fails the test
 * after 60 seconds instead of hanging.
 */
package io.quarkus.runner;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.Timeout;
import org.junit.jupiter.api.io.TempDir;

/**
 * Starts the packaged jar in a child JVM, as a user does, and reads what it prints.
 */
@Timeout(value = 60, threadMode = Timeout.ThreadMode.SEPARATE_THREAD)
class ApplicationRunTest {

    static final String BANNER = "--- cli-app ---";
    static final String STARTED = "quarkus-helm-cli 1.2.0 on JVM (powered by Quarkus 3.5.0) started in ";
    static final String FEATURES = "Installed features: [cdi, kubernetes, picocli, smallrye-context-propagation]";
    static final String STOPPED = "quarkus-helm-cli stopped in ";

    @TempDir
    Path workDir;

    final List<Process> processes = new ArrayList<>();

    @AfterEach
    void killLeftovers() {
        processes.forEach(Process::destroyForcibly);
    }

    @Test
    void startPrintsBannerStartupLineProfileAndFeatures() throws Exception {
        Run run = new Run(Map.of());
        List<String> lines = run.readUntil(FEATURES);
        // The first line read is the banner, then the start line, then the profile line; the
        // FEATURES line ends the read.
        assertEquals(BANNER, lines.get(0));
        assertTrue(lines.get(1).contains(STARTED), lines.get(1));
        assertTrue(lines.get(2).endsWith("Profile prod activated. "), lines.get(2));
        assertTrue(run.process.isAlive());
        run.stop();
    }

    @Test
    void sigtermStopsCleanly() throws Exception {
        Run run = new Run(Map.of());
        run.readUntil(FEATURES);
        String output = run.stop();
        assertTrue(output.contains(STOPPED), output);
        // 143 is 128 plus 15, the exit status of a JVM ended by SIGTERM.
        assertEquals(143, run.process.exitValue());
    }

    @Test
    void initAndExitEndsBeforeTheStartupLine() throws Exception {
        Run run = new Run(Map.of("QUARKUS_INIT_AND_EXIT", "true"));
        // rest reads to the end of output and then waits, so exitValue below does not throw.
        String output = run.rest();
        assertEquals(0, run.process.exitValue(), output);
        assertFalse(output.contains(STARTED), output);
        // The early end reaches the caller, so the run is never counted as started and stopped.
        assertFalse(output.contains(STOPPED), output);
    }

    @Test
    void badValuesAreAllNamedAndFailTheStart() throws Exception {
        // Both values are bad and the test asserts each is named, so the start must report every
        // bad value, not just the first.
        Run run = new Run(Map.of(), "-Dquarkus.kubernetes-client.watch-reconnect-limit=abc",
                "-Dquarkus.kubernetes-client.connection-timeout=soon");
        String output = run.rest();
        assertNotEquals(0, run.process.exitValue());
        assertTrue(output.contains("quarkus.kubernetes-client.watch-reconnect-limit with the config value \"abc\""), output);
        assertTrue(output.contains("quarkus.kubernetes-client.connection-timeout with the config value \"soon\""), output);
    }

    @Test
    void badRuntimeValueFailsTheStart() throws Exception {
        Run run = new Run(Map.of(), "-Dquarkus.thread-pool.core-threads=abc");
        String output = run.rest();
        assertNotEquals(0, run.process.exitValue());
        assertTrue(output.contains("quarkus.thread-pool.core-threads with the config value \"abc\""), output);
        assertFalse(output.contains(STARTED), output);
    }

    @Test
    void configFileAndEnvironmentReachTheProgram() throws Exception {
        Files.createDirectories(workDir.resolve("config"));
        // The file sits in the child's working directory and turns the banner off, so the start
        // line comes first.
        Files.writeString(workDir.resolve("config/application.properties"), "quarkus.banner.enabled=false\n");
        Run run = new Run(Map.of("QUARKUS_PROFILE", "dev"));
        List<String> lines = run.readUntil(FEATURES);
        assertTrue(lines.get(0).contains(STARTED), lines.get(0));
        assertTrue(lines.get(1).endsWith("Profile dev activated. "), lines.get(1));
        run.stop();
    }

    @Test
    void systemPropertySetsTheLogLevel() throws Exception {
        // The deprecated property gives one WARN line; the INFO start and stop lines are left out.
        Run run = new Run(Map.of(), "-Dquarkus.log.level=WARN", "-Dquarkus.log.console.color=false");
        List<String> lines = run.readUntil("'quarkus.log.console.color' config property is deprecated");
        // There are two lines, the banner and the WARN line, because INFO lines are dropped at
        // level WARN.
        assertEquals(2, lines.size(), lines.toString());
        assertEquals(BANNER, lines.get(0));
        // Nothing is printed after SIGTERM, since the stop line is INFO.
        assertEquals("", run.stop());
    }

    /**
     * One run of the jar in the test's working directory, its output merged.
     */
    class Run {
        final Process process;
        final BufferedReader output;

        Run(Map<String, String> env, String... javaOptions) throws IOException {
            // Uses the java binary of the JVM that runs the test.
            List<String> command = new ArrayList<>(List.of(Path.of(System.getProperty("java.home"), "bin", "java").toString()));
            // Options go before -jar, so they reach the JVM as system properties rather than the
            // program as arguments.
            command.addAll(List.of(javaOptions));
            // The path is made absolute because the child runs in workDir, where a relative path
            // would resolve differently.
            command.addAll(List.of("-jar", Path.of("target", "app.jar").toAbsolutePath().toString()));
            // Stderr is merged into stdout, so error messages appear in what readUntil and rest
            // read.
            ProcessBuilder builder = new ProcessBuilder(command).directory(workDir.toFile()).redirectErrorStream(true);
            // Adds to the inherited environment rather than replacing it.
            builder.environment().putAll(env);
            process = builder.start();
            processes.add(process);
            output = new BufferedReader(new InputStreamReader(process.getInputStream()));
        }

        List<String> readUntil(String marker) throws IOException {
            List<String> lines = new ArrayList<>();
            String line;
            while ((line = output.readLine()) != null) {
                lines.add(line);
                if (line.contains(marker)) {
                    // The returned list includes the line that holds the marker.
                    return lines;
                }
            }
            // Reached when output ends first, for example when the process exits before printing
            // the marker.
            throw new AssertionError("ended before \"" + marker + "\": " + lines);
        }

        String rest() throws Exception {
            StringBuilder rest = new StringBuilder();
            String line;
            while ((line = output.readLine()) != null) {
                rest.append(line).append('\n');
            }
            process.waitFor();
            return rest.toString();
        }

        /**
         * Sends SIGTERM and returns what the program printed from then on.
         */
        String stop() throws Exception {
            // destroy asks for normal termination, which is SIGTERM on Unix.
            process.toHandle().destroy();
            return rest();
        }
    }
}
