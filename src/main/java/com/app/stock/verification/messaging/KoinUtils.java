package com.app.stock.verification.messaging;

import java.util.HashSet;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.koin.androidx.viewmodel.dsl.ModuleExtKt;
import org.koin.core.definition.BeanDefinition;
import org.koin.core.module.Module;
import org.koin.core.module.ModuleKt;
import org.koin.core.time.MeasureKt;

/**
 * The Koin and Kotlin library calls that Java code makes through their synthetic forms.
 */
public final class KoinUtils {
    public static Module module(boolean createdAtStart, boolean override, Function1<? super Module, Unit> declaration, int mask) {
        // the mask marks the arguments left at their defaults, which are the values passed
        return org.koin.dsl.ModuleKt.module(createdAtStart, override, declaration);
    }

    public static double measureDuration(Function0<Unit> code) {
        return MeasureKt.measureDuration(code);
    }

    public static int collectionSizeOrDefault(Iterable<?> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    public static void addDefinition(HashSet<BeanDefinition<?>> definitions, BeanDefinition<?> definition) {
        ModuleKt.addDefinition(definitions, definition);
    }

    public static void markAsViewModel(BeanDefinition<?> definition) {
        ModuleExtKt.setIsViewModel(definition);
    }
}
