/*
 * Runs one mod's whole lifecycle in a single call, reading annotations by loading, without
 * initializing, every class in the mod's jar or folder, where Forge reads them from bytecode.
 */
package net.minecraftforge.fml.common;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.FileSystem;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.common.config.ConfigManager;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;

/**
 * Stand-in for Forge's mod loading: it scans the mod's jar or folder for its annotated classes,
 * constructs the mod, sets its instance, loads its config, registers its event subscribers and runs
 * preInit, init and postInit.
 */
public class Loader {
    public static Object loadMod(Class<?> modClass, File configDir) throws Exception {
        String modid = modClass.getAnnotation(Mod.class).modid();
        File configFile = new File(configDir, modid + ".cfg");
        Object mod = modClass.getConstructor().newInstance();
        for (Field field : modClass.getFields())
            if (field.isAnnotationPresent(Mod.Instance.class)) field.set(null, mod);
        for (Class<?> cls : modClasses(modClass)) {
            Config config = cls.getAnnotation(Config.class);
            if (config != null && config.modid().equals(modid)) ConfigManager.register(cls, configFile);
            Mod.EventBusSubscriber subscriber = cls.getAnnotation(Mod.EventBusSubscriber.class);
            // A subscriber left with the default empty modid is skipped here, since only an exact
            // match registers.
            if (subscriber != null && subscriber.modid().equals(modid)) MinecraftForge.EVENT_BUS.register(cls);
        }
        ConfigManager.sync(modid, Config.Type.INSTANCE);
        // Each handler is chosen by its first parameter's exact class, after config sync.
        for (Object event : new Object[]{new FMLPreInitializationEvent(configFile), new FMLInitializationEvent(), new FMLPostInitializationEvent()})
            for (Method method : modClass.getMethods())
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0] == event.getClass())
                    method.invoke(mod, event);
        return mod;
    }

    private static List<Class<?>> modClasses(Class<?> modClass) throws Exception {
        Path location = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        List<Class<?>> classes = new ArrayList<>();
        try (FileSystem jar = Files.isDirectory(location) ? null : FileSystems.newFileSystem(location, (ClassLoader) null)) {
            Path root = jar == null ? location : jar.getPath("/");
            try (Stream<Path> files = Files.walk(root)) {
                for (Path file : (Iterable<Path>) files.filter(path -> path.toString().endsWith(".class"))::iterator) {
                    String name = root.relativize(file).toString().replace('/', '.').replace('\\', '.');
                    classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, modClass.getClassLoader()));
                }
            }
        }
        return classes;
    }
}
