// Stand-in for Minecraft's MinecraftClient (not shipped): a client world with its player, ticked by the host.
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    public final class_1937 world = new class_1937(true);
    public class_746 field_1724 = new class_746(world);

    /** Client world time +1, then END_CLIENT_TICK. */
    public void tick() {
        world.tickTime();
        ClientTickEvents.END_CLIENT_TICK.listeners().forEach(listener -> listener.onEndTick(this));
    }
}
