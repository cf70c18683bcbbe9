package net.minecraftforge.fml.common.eventhandler;

/**
 * Stand-in for Forge's event, which a handler may cancel.
 */
public class Event {
    private boolean canceled = false;

    public boolean isCanceled() {
        return canceled;
    }

    public void setCanceled(boolean cancel) {
        canceled = cancel;
    }
}
