/*
 * Base class for the mod's tests. The mod is loaded once per test class before any instance
 * exists. JUnit then builds a new instance for each test, so every test gets its own server, world
 * and player, and their entities, messages and cooldowns start fresh. Helpers build stacks from
 * item ids, put them in the main hand, call the held item's use method, advance server ticks, and
 * read back chat messages and entities.
 */
package com.midetra;

import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1297;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_3218;
import net.minecraft.client.main.Main;
import net.minecraft.server.MinecraftServer;

import org.junit.jupiter.api.BeforeAll;

/** The mod loaded as the host loads it, and a server world with a player at 0.5 64 0.5. */
abstract class ModTest {
    final MinecraftServer server = new MinecraftServer();
    final class_3218 world = server.world;
    final class_1657 player = new class_1657(world);

    @BeforeAll
    static void loadMod() throws Exception {
        Main.loadMods();
    }

    ModTest() {
        player.method_5808(0.5, 64, 0.5, 0, 0);
        world.method_8649(player);
    }

    static class_1799 stack(String id) {
        return new class_1799(Main.item(id), 1);
    }

    class_1799 hold(String id) {
        player.setStackInHand(class_1268.MAIN_HAND, stack(id));
        // Returns the stack now in the hand, which is the instance the item's use will read and
        // change.
        return player.method_6047();
    }

    class_1271<class_1799> use() {
        class_1792 item = player.method_6047().method_7909();
        return item.method_7836(world, player, class_1268.MAIN_HAND);
    }

    void tick(int ticks) {
        for (int i = 0; i < ticks; i++) server.tick();
    }

    String lastMessage() {
        return player.messages.get(player.messages.size() - 1).getString();
    }

    <T extends class_1297> List<T> entities(Class<T> type) {
        // Filters by runtime type, so minions() lists every zombie in the world, not only summoned
        // ones.
        return world.entities.stream().filter(type::isInstance).map(type::cast).toList();
    }

    List<class_1642> minions() {
        return entities(class_1642.class);
    }
}
