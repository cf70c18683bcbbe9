package com.pixelmonmod.pixelmon.util.helpers;

import java.lang.reflect.Field;

/**
 * Stand-in for Pixelmon's reflection helper: it reads a private field.
 */
public class ReflectionHelper {
    public static Object getPrivateValue(Class<?> clazz, Object instance, String fieldName) {
        try {
            Field field = clazz.getDeclaredField(fieldName);
            field.setAccessible(true);
            return field.get(instance);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
