// Minecraft/Forge stand-in.
package net.minecraftforge.fml.event.lifecycle;

import java.util.*;
import net.minecraftforge.eventbus.api.*;

public class FMLClientSetupEvent extends Event {
    private final List<Runnable> work = new ArrayList<>();

    /**
     * Returns void; Forge returns a future.
     */
    public void enqueueWork(Runnable work) { this.work.add(work); }
    public void runQueuedWork() { work.forEach(Runnable::run); }
}
