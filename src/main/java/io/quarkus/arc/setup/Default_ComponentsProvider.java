/*
 * Supplies ArC with its bean list and qualifier names. getComponents builds two SingletonBean
 * instances and wraps them with six qualifier names in a Components object. The ManagedExecutor
 * bean's creator fetches its maker from ArcRecorder.syntheticBeanProviders by MANAGED_EXECUTOR_ID,
 * while the ThreadContext bean's creator builds its value directly. Each SingletonBean answers
 * lookups through the container's Singleton context and calls its creator only from create.
 */
package io.quarkus.arc.setup;

import io.quarkus.arc.Arc;
import io.quarkus.arc.Components;
import io.quarkus.arc.ComponentsProvider;
import io.quarkus.arc.InjectableBean;
import io.quarkus.arc.impl.SyntheticCreationalContextImpl;
import io.quarkus.arc.runtime.ArcRecorder;
import io.quarkus.smallrye.context.runtime.SmallRyeContextPropagationProvider;

import jakarta.enterprise.context.spi.CreationalContext;
import jakarta.inject.Singleton;

import java.lang.reflect.Type;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;

import org.eclipse.microprofile.context.ManagedExecutor;
import org.eclipse.microprofile.context.ThreadContext;

/**
 * The container's components, loaded by ArC through META-INF/services: the built-in qualifiers and
 * the two beans that context propagation hands on.
 */
public class Default_ComponentsProvider implements ComponentsProvider {

    /**
     * The key under which SyntheticBeansProcessor.initRuntime registers the ManagedExecutor's maker.
     */
    public static final String MANAGED_EXECUTOR_ID = "synthetic_ManagedExecutor";

    @Override
    public Components getComponents() {
        // The ManagedExecutor creator works only once a maker is registered under
        // MANAGED_EXECUTOR_ID; it wraps the given context in a SyntheticCreationalContextImpl with
        // two empty maps.
        List<InjectableBean<?>> beans = List.of(
                new SingletonBean<>(MANAGED_EXECUTOR_ID, ManagedExecutor.class,
                        cc -> ArcRecorder.syntheticBeanProviders.get(MANAGED_EXECUTOR_ID)
                                .apply(new SyntheticCreationalContextImpl<>(cc, Map.of(), Map.of()))),
                new SingletonBean<>("producer_ThreadContext", ThreadContext.class,
                        cc -> new SmallRyeContextPropagationProvider().getAllThreadContext()));
        // Set.of throws IllegalArgumentException on a repeated name, so a duplicate here makes
        // getComponents fail.
        Set<String> qualifiers = Set.of("jakarta.enterprise.inject.Default", "jakarta.enterprise.inject.Any",
                "jakarta.inject.Named", "jakarta.enterprise.context.Initialized",
                "jakarta.enterprise.context.BeforeDestroyed", "jakarta.enterprise.context.Destroyed");
        // Only the bean list and the qualifiers carry entries; every other argument is empty.
        return new Components(beans, List.of(), List.of(), Set.of(), Map.of(), List::of, Map.of(), qualifiers);
    }

    /**
     * A Singleton bean of one type, made once by its creator when first looked up.
     */
    static final class SingletonBean<T> implements InjectableBean<T> {

        private final String identifier;
        private final Class<T> type;
        /**
         * Takes the creational context and returns the instance, typed loosely as ? and checked in
         * create.
         */
        private final Function<CreationalContext<T>, ?> creator;

        SingletonBean(String identifier, Class<T> type, Function<CreationalContext<T>, ?> creator) {
            this.identifier = identifier;
            this.type = type;
            this.creator = creator;
        }

        @Override
        public String getIdentifier() {
            return identifier;
        }

        @Override
        public Set<Type> getTypes() {
            // The bean matches its own class and Object; if type were Object.class, Set.of would
            // see a duplicate and throw.
            return Set.of(type, Object.class);
        }

        @Override
        public Class<?> getBeanClass() {
            return type;
        }

        @Override
        public Class<Singleton> getScope() {
            return Singleton.class;
        }

        @Override
        public T create(CreationalContext<T> creationalContext) {
            // type.cast throws ClassCastException if the creator returns another type, while a
            // null result passes through.
            return type.cast(creator.apply(creationalContext));
        }

        @Override
        public T get(CreationalContext<T> creationalContext) {
            // Goes through the Singleton context of Arc.container() rather than calling create, so
            // the container must be running.
            return Arc.container().getActiveContext(Singleton.class).get(this, creationalContext);
        }
    }
}
