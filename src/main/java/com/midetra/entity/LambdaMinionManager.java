/*
 * Holds the entities passed to track in one static list and counts each down once per server tick,
 * through the handler that register installs. An entry is dropped when its count reaches zero or
 * method_5805 turns false; only entities still reporting true get particles and method_31472
 * first. Each call to register adds another handler that decrements every entry again.
 */
package com.midetra.entity;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1642;
import net.minecraft.class_1937;
import net.minecraft.class_2398;
import net.minecraft.class_3218;

public class LambdaMinionManager {
    private static final List<TrackedMinion> minions = new ArrayList<>();

    public static void register() {
        ServerTickEvents.END_SERVER_TICK.register(server -> {
            // Entries are removed through it.remove(), because removing from minions directly
            // inside this loop would make the ArrayList iterator throw
            // ConcurrentModificationException.
            Iterator<TrackedMinion> it = minions.iterator();
            while (it.hasNext()) {
                TrackedMinion tracked = it.next();
                // Example: track(e, 100) reaches 0 on the 100th server tick after the call and is
                // handled in that same tick.
                tracked.ticksLeft--;
                if (tracked.ticksLeft <= 0 || !tracked.entity.method_5805()) {
                    if (tracked.entity.method_5805()) {
                        class_1937 world = tracked.entity.method_37908();
                        // Particles go through the class_3218 cast, so any other world type skips
                        // them but still reaches method_31472.
                        if (world instanceof class_3218 serverWorld) {
                            serverWorld.method_14199(
                                class_2398.field_11251,
                                tracked.entity.method_23317(),
                                tracked.entity.method_23318() + 0.5,
                                tracked.entity.method_23321(),
                                15, 0.3, 0.5, 0.3, 0.05
                            );
                        }
                        tracked.entity.method_31472();
                    }
                    it.remove();
                }
            }
        });
    }

    public static void track(class_1642 entity, int duration) {
        minions.add(new TrackedMinion(entity, duration));
    }

    private static class TrackedMinion {
        final class_1642 entity;
        int ticksLeft;

        TrackedMinion(class_1642 entity, int ticksLeft) {
            this.entity = entity;
            this.ticksLeft = ticksLeft;
        }
    }
}
