// Stand-in for Fabric Loader and the game's start (not shipped): loads the mod as the loader would, shows the
// Combat tab, then plays the player's part, one action a line from standard input.
package net.minecraft.client.main;

import static java.nio.charset.StandardCharsets.UTF_8;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1268;
import net.minecraft.class_1299;
import net.minecraft.class_1542;
import net.minecraft.class_1642;
import net.minecraft.class_1657;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_2378;
import net.minecraft.class_2561;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import net.minecraft.server.MinecraftServer;

public class Main {
    private static boolean loaded;

    /** Calls each "main" entrypoint of fabric.mod.json, then each "client" one; once a run. */
    public static synchronized void loadMods() throws Exception {
        if (loaded) return;
        loaded = true;
        try (Reader reader = new InputStreamReader(Main.class.getResourceAsStream("/fabric.mod.json"), UTF_8)) {
            JsonObject entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
            // Each entry is taken as a class name with a no-argument constructor, whereas Fabric
            // Loader also accepts method and field references.
            for (JsonElement name : entrypoints.getAsJsonArray("main")) {
                ((ModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitialize();
            }
            for (JsonElement name : entrypoints.getAsJsonArray("client")) {
                ((ClientModInitializer) Class.forName(name.getAsString()).getConstructor().newInstance()).onInitializeClient();
            }
        }
    }

    /** The registered item under id; an unknown id gets a plain item registered under it. */
    public static class_1792 item(String id) {
        class_2960 key = class_2960.parse(id);
        class_1792 item = class_7923.field_41178.get(key);
        return item != null ? item : class_2378.method_10230(class_7923.field_41178, key, new class_1792(new class_1792.class_1793()));
    }

    public static void main(String[] args) throws Exception {
        loadMods();
        System.out.println("Combat tab: " + class_1761.entries(class_7706.field_40202));

        MinecraftServer server = new MinecraftServer();
        class_3218 world = server.world;
        class_1657 player = new class_1657(world);
        player.method_5808(0.5, 64, 0.5, 0, 0);
        world.method_8649(player);
        class_310 client = new class_310();
        client.field_1724.method_5808(0.5, 64, 0.5, 0, 0);
        class_1642 target = null;

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in, UTF_8));
        for (String line; (line = in.readLine()) != null; ) {
            String[] words = line.trim().split("\\s+");
            class_1799 held = player.method_6047();
            System.out.println("> " + line.trim());
            if (held.method_7960() && List.of("use", "attack", "tooltip").contains(words[0])) {
                System.out.println("nothing in hand");
                continue;
            }
            switch (words[0]) {
                case "hold" -> {
                    class_1799 stack = new class_1799(item(words[1]), 1);
                    player.setStackInHand(class_1268.MAIN_HAND, stack);
                    client.field_1724.setStackInHand(class_1268.MAIN_HAND, stack.method_7972());
                }
                case "drop" -> world.method_8649(new class_1542(world,
                    player.method_23317() + Double.parseDouble(words[3]), player.method_23318(),
                    player.method_23321() + Double.parseDouble(words[4]),
                    new class_1799(item(words[1]), Integer.parseInt(words[2]))));
                case "use" -> System.out.println("use: " + held.method_7909().method_7836(world, player, class_1268.MAIN_HAND).result());
                case "sneak" -> {
                    player.setSneaking(!player.method_5715());
                    System.out.println("sneaking: " + player.method_5715());
                }
                case "attack" -> {
                    if (target == null || target.method_31481()) {
                        target = new class_1642(class_1299.field_6051, world);
                        target.method_5808(player.method_23317() + 1, player.method_23318(), player.method_23321(), 0, 0);
                        world.method_8649(target);
                    }
                    // Only the item's hit hook runs; in Minecraft a player's attack first deals
                    // damage and then calls it.
                    held.method_7909().method_7873(held, target, player);
                    System.out.println("zombie health: " + target.getHealth() + "/" + target.method_6063());
                }
                case "tooltip" -> {
                    List<class_2561> lines = new ArrayList<>();
                    held.method_7909().method_7851(held, class_1792.class_9635.DEFAULT, lines, class_1836.BASIC);
                    lines.forEach(text -> System.out.println("  " + text));
                    System.out.println("glint: " + held.method_7909().method_7886(held));
                }
                case "tick" -> {
                    // Server and client tick in turn on one thread, whereas the game runs its
                    // integrated server on a thread of its own.
                    for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                        server.tick();
                        client.tick();
                    }
                }
                case "look" -> {
                    world.entities.forEach(entity -> System.out.println("entity: " + entity));
                    System.out.println("hand: " + held + ", inventory: "
                        + Arrays.stream(player.method_31548().main).filter(stack -> !stack.method_7960()).toList());
                    for (class_1937 w : List.of(world, client.world)) {
                        w.particles.forEach(p -> System.out.printf("particle: %s x%d at %.1f %.1f %.1f%n", p.effect().name(), p.count(), p.x(), p.y(), p.z()));
                        w.sounds.forEach(s -> System.out.println("sound: " + s.sound().id()));
                        w.particles.clear();
                        w.sounds.clear();
                    }
                }
                default -> System.out.println("unknown action");
            }
            player.messages.forEach(text -> System.out.println("[action bar] " + text.getString()));
            player.messages.clear();
        }
    }
}
