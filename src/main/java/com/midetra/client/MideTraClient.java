/*
 * At the end of every client tick, spawns one particle at a randomly offset point near the player.
 * This happens only when the stack from method_6047 holds a BaseSword and the world's method_8510
 * value is a multiple of 6.
 */
package com.midetra.client;

import com.midetra.item.sword.BaseSword;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_1799;
import net.minecraft.class_2398;
import net.minecraft.class_746;

public class MideTraClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            class_746 player = client.field_1724;
            if (player == null) return;

            class_1799 main = player.method_6047();
            if (!(main.method_7909() instanceof BaseSword)) return;

            // Spawn ambient holding particles for AWS sword holders
            if (player.method_37908().method_8510() % 6 == 0) {
                // Each coordinate draws its own method_43058 value r. x and z shift by (r - 0.5) *
                // 0.5, so r = 0.9 adds 0.2, while y rises by 0.8 plus r * 0.5, so r = 0.9 gives
                // 1.25.
                double px = player.method_23317() + (player.method_59922().method_43058() - 0.5) * 0.5;
                double py = player.method_23318() + 0.8 + player.method_59922().method_43058() * 0.5;
                double pz = player.method_23321() + (player.method_59922().method_43058() - 0.5) * 0.5;

                player.method_37908().method_8406(class_2398.field_11208, px, py, pz, 0, 0.02, 0);
            }
        });
    }
}
