// Stand-in for Minecraft's MinecraftServer (not shipped): one server world, ticked by the host.
package net.minecraft.server;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_3218;

public class MinecraftServer {
    public final class_3218 world = new class_3218();

    /** World time +1, then END_SERVER_TICK. */
    public void tick() {
        world.tickTime();
        ServerTickEvents.END_SERVER_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }
}
