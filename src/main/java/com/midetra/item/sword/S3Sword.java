/*
 * Turns a sword into a small last-in-first-out store that holds up to five item stacks in its NBT
 * under the "s3bucket" key. The use handler takes one of two paths. A plain use copies the nearest
 * item entity around the player into the list and removes that entity. A sneak use pops the newest
 * entry back to the player. Both paths read the list with getBucket, change it and write it back
 * with setBucket, then play a sound, spawn particles and send a status message, while the tooltip
 * reads the same list to show how full it is.
 */
package com.midetra.item.sword;

import java.util.List;

import net.minecraft.class_124;
import net.minecraft.class_1268;
import net.minecraft.class_1271;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1829;
import net.minecraft.class_1834;
import net.minecraft.class_1836;
import net.minecraft.class_1937;
import net.minecraft.class_238;
import net.minecraft.class_2398;
import net.minecraft.class_2487;
import net.minecraft.class_2499;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_9279;
import net.minecraft.class_9334;

/**
 * S3 Bucket Sword
 * PutObject: Right-click near dropped items → scoop the nearest one into the bucket
 * GetObject: Sneak+right-click → retrieve the last stored item from the bucket
 * Capacity: 5 objects max
 */
public class S3Sword extends class_1829 {

    /**
     * Upper limit on stored entries; putObject refuses at this size, and the messages and tooltip
     * print it as the denominator.
     */
    private static final int MAX_OBJECTS = 5;

    public S3Sword(class_1792.class_1793 settings) {
        super(class_1834.field_22033, settings.method_57348(class_1829.method_57394(
                class_1834.field_22033, 3, -2.4f)));
    }

    @Override
    public class_1271<class_1799> method_7836(class_1937 world, class_1657 player, class_1268 hand) {
        class_1799 sword = player.method_5998(hand);

        // When world.field_9236 is set, the call returns method_22430 without touching the bucket,
        // so the cast to class_3218 below only happens on the other side.
        if (world.field_9236) return class_1271.method_22430(sword);

        class_3218 serverWorld = (class_3218) world;

        if (player.method_5715()) {
            // GetObject — retrieve last stored item
            return getObject(serverWorld, player, sword);
        } else {
            // PutObject — scoop up the nearest item entity
            return putObject(serverWorld, player, sword);
        }
    }

    private class_1271<class_1799> putObject(class_3218 world, class_1657 player, class_1799 sword) {
        class_2499 bucket = getBucket(sword);

        // Uses >= so that at 5 entries the call fails with method_22431 and the item entity is
        // left in the world.
        if (bucket.size() >= MAX_OBJECTS) {
            player.method_7353(class_2561.method_43470("§c✗ Bucket full! (" + MAX_OBJECTS + "/" + MAX_OBJECTS + " objects)"), true);
            return class_1271.method_22431(sword);
        }

        // Find nearest item entity within 4 blocks
        class_238 searchBox = new class_238(player.method_24515()).method_1014(4.0);
        // The search box is the player's block position expanded by 4.0 on every side, and
        // entities for which method_31481 returns true are filtered out.
        List<class_1542> items = world.method_8390(class_1542.class, searchBox, e -> !e.method_31481());

        if (items.isEmpty()) {
            player.method_7353(class_2561.method_43470("§7No items nearby to upload"), true);
            return class_1271.method_22431(sword);
        }

        // Pick nearest
        class_1542 nearest = items.get(0);
        // Linear scan over method_5858 values; the strict < keeps the earlier entity on ties.
        double nearestDist = player.method_5858(nearest);
        for (class_1542 ie : items) {
            double d = player.method_5858(ie);
            if (d < nearestDist) { nearestDist = d; nearest = ie; }
        }

        // The stack is copied before method_31472 runs on the entity, then encoded under "item"
        // with the world's registry access so getObject can decode it the same way.
        class_1799 stored = nearest.method_6983().method_7972();
        class_2487 itemNbt = new class_2487();
        itemNbt.method_10566("item", stored.method_57375(world.method_30349()));
        bucket.add(itemNbt);
        // A list created fresh by getBucket is not attached to the sword, so setBucket must run
        // after add for the change to persist.
        setBucket(sword, bucket);

        nearest.method_31472();
        world.method_8396(null, player.method_24515(), class_3417.field_14879, class_3419.field_15248, 0.7f, 1.5f);
        world.method_14199(class_2398.field_11214, nearest.method_23317(), nearest.method_23318() + 0.5, nearest.method_23321(), 20, 0.3, 0.3, 0.3, 0.5);
        // The count is taken after the add, so a bucket holding 3 entries reports "(4/5)".
        player.method_7353(class_2561.method_43470("§b☁ PutObject: " + stored.method_7964().getString() + " uploaded (" + bucket.size() + "/" + MAX_OBJECTS + ")"), true);

        return class_1271.method_22427(sword);
    }

    private class_1271<class_1799> getObject(class_3218 world, class_1657 player, class_1799 sword) {
        class_2499 bucket = getBucket(sword);

        if (bucket.isEmpty()) {
            player.method_7353(class_2561.method_43470("§7Bucket empty — no objects to download"), true);
            return class_1271.method_22431(sword);
        }

        // Retrieve last object (LIFO)
        class_2487 itemNbt = bucket.method_10602(bucket.size() - 1);
        bucket.method_10536(bucket.size() - 1);
        setBucket(sword, bucket);

        // If decoding fails, field_8037 is used instead; the entry is still removed and the
        // message still sent, but the method_7960 check skips giving anything.
        class_1799 retrieved = class_1799.method_57360(world.method_30349(), itemNbt.method_10580("item")).orElse(class_1799.field_8037);
        // Read the name before inserting, since insertion may empty the stack
        String retrievedName = retrieved.method_7964().getString();
        if (!retrieved.method_7960()) {
            // When method_7394 returns false, the same stack object is passed to method_7328
            // instead.
            if (!player.method_31548().method_7394(retrieved)) {
                player.method_7328(retrieved, false);
            }
        }

        world.method_8396(null, player.method_24515(), class_3417.field_14879, class_3419.field_15248, 0.7f, 0.8f);
        world.method_14199(class_2398.field_23190, player.method_23317(), player.method_23318() + 1, player.method_23321(), 20, 0.3, 0.3, 0.3, 0.1);
        // The count is taken after removal, so popping from 4 entries reports "(3/5)".
        player.method_7353(class_2561.method_43470("§b☁ GetObject: " + retrievedName + " downloaded (" + bucket.size() + "/" + MAX_OBJECTS + ")"), true);

        return class_1271.method_22427(sword);
    }

    // -----------------------------------------------------------------------
    // Bucket storage in sword NBT
    // -----------------------------------------------------------------------
    private class_2499 getBucket(class_1799 sword) {
        // A sword without this component, or without an "s3bucket" list, yields a new empty list,
        // so a fresh sword reads as 0 entries.
        class_9279 component = sword.method_57824(class_9334.field_49628);
        if (component != null) {
            class_2487 nbt = component.method_57461();
            // 9 = list tag, 10 = compound tag
            if (nbt.method_10573("s3bucket", 9)) return nbt.method_10554("s3bucket", 10);
        }
        return new class_2499();
    }

    private void setBucket(class_1799 sword, class_2499 bucket) {
        // Starts from class_9279.field_49302 when the component is absent, and replaces only the
        // "s3bucket" key, so other keys in the compound remain.
        class_9279 component = sword.method_57825(class_9334.field_49628, class_9279.field_49302);
        class_2487 existing = component.method_57461();
        existing.method_10566("s3bucket", bucket);
        sword.method_57379(class_9334.field_49628, class_9279.method_57456(existing));
    }

    @Override
    public boolean method_7886(class_1799 stack) { return true; }

    @Override
    public void method_7851(class_1799 stack, class_1792.class_9635 context, List<class_2561> tooltip, class_1836 type) {
        tooltip.add(class_2561.method_43470("☁ PutObject — Right-click to store nearby item").method_27692(class_124.field_1075));
        tooltip.add(class_2561.method_43470("☁ GetObject — Sneak+right-click to retrieve").method_27692(class_124.field_1075));
        class_2499 bucket = getBucket(stack);
        tooltip.add(class_2561.method_43470("Bucket: " + bucket.size() + "/" + MAX_OBJECTS + " objects").method_27692(class_124.field_1080));
        // One numbered line per stored entry, "§ 1" up to "§ n"; the stored items' names are not
        // shown.
        for (int i = 0; i < bucket.size(); i++) {
            tooltip.add(class_2561.method_43470("  § " + (i + 1)).method_27692(class_124.field_1063));
        }
        tooltip.add(class_2561.method_43470("11 nines of durability.").method_27695(class_124.field_1064, class_124.field_1056));
    }
}
