package net.minecraftforge.fml.common;

import java.lang.reflect.Method;

/**
 * Stand-in for Forge's reflection helper: names here are not obfuscated, so it looks them up as
 * they are.
 */
public class ObfuscationReflectionHelper {
    public static Method findMethod(Class<?> clazz, String methodName, Class<?> returnType, Class<?>... parameterTypes) {
        try {
            Method method = clazz.getDeclaredMethod(methodName, parameterTypes);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
