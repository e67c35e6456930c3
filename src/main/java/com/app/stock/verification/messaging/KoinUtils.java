/*
 * Exposes three Koin and Kotlin library functions as plain static methods for Java callers.
 */
package com.app.stock.verification.messaging;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.dsl.ModuleKt;

/**
 * Koin and Kotlin library calls that the Koin start and the module definitions make through this class.
 */
public final class KoinUtils {
    public static Module module(boolean createdAtStart, boolean override, Function1<? super Module, Unit> declaration) {
        return ModuleKt.module(createdAtStart, override, declaration);
    }

    /**
     * Gives the size of a Collection, else defaultSize: a 3-element list gives 3, and a bare
     * Iterable gives defaultSize.
     */
    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /**
     * Flags the definition as a view model definition for Koin.
     */
    public static void markAsViewModel(BeanDefinition<?> definition) {
        ModuleExtKt.setIsViewModel(definition);
    }
}
