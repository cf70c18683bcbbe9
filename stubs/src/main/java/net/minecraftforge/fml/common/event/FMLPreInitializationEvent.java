package net.minecraftforge.fml.common.event;

import java.io.File;

/**
 * Stand-in for Forge's preInit event.
 */
public class FMLPreInitializationEvent {
    /**
     * Only the config file is kept, of Forge's many getters.
     */
    private final File suggestedConfigurationFile;

    public FMLPreInitializationEvent(File suggestedConfigurationFile) {
        this.suggestedConfigurationFile = suggestedConfigurationFile;
    }

    public File getSuggestedConfigurationFile() {
        return suggestedConfigurationFile;
    }
}
