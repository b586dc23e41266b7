package io.quarkus.runner;

import io.quarkus.runtime.Quarkus;

/**
 * Start class: Quarkus loads ApplicationImpl by name, starts it and waits until the process is
 * told to stop.
 */
public class GeneratedMain {

    public static void main(String... args) {
        Quarkus.run(args);
    }
}
