package io.quarkus.deployment.steps;

/**
 * Lets a step pass on a recorder's checked exception unchanged, without declaring it.
 */
final class StepFailure {

    private StepFailure() {
    }

    /**
     * T is inferred as RuntimeException, so any Throwable is thrown as it is. Never returns; the
     * return type only lets callers write "throw rethrow(t)".
     */
    @SuppressWarnings("unchecked")
    static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
