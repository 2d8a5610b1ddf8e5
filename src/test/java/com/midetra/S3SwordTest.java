/*
 * Exercises the use action of sword_of_s3 on the server world. A plain use takes the nearest
 * dropped item entity within reach, removes it from the world and stores the whole stack in the
 * sword's bucket of at most five. A sneaking use hands back the most recently stored stack into
 * the first free inventory slot, or drops it at the player when no slot is free. The tests place
 * item entities around the player at 0.5 64 0.5 and check the result, the chat message and the
 * inventory.
 */
package com.midetra;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_9279;
import net.minecraft.class_9334;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.Test;

/** Jobs 5 and 6: PutObject and GetObject. */
class S3SwordTest extends ModTest {
    /**
     * Offsets are from the player's spot, so dx = 1 and dz = 1 put the entity at 1.5 64 1.5.
     */
    private class_1542 drop(String id, int count, double dx, double dz) {
        class_1542 entity = new class_1542(world, 0.5 + dx, 64, 0.5 + dz, new class_1799(Main.item(id), count));
        world.method_8649(entity);
        return entity;
    }

    private static void assertStack(String id, int count, class_1799 stack) {
        assertEquals(Main.item(id), stack.method_7909());
        assertEquals(count, stack.getCount());
    }

    @Test
    void putObjectStoresTheNearestItemWholeAndRemovesIt() {
        hold("midetra:sword_of_s3");
        // The diamonds are about 1.41 blocks away and the sticks 3, so only the diamonds are
        // expected to be taken.
        class_1542 diamonds = drop("minecraft:diamond", 3, 1, 1);
        class_1542 sticks = drop("minecraft:stick", 2, 3, 0);
        assertEquals(class_1269.SUCCESS, use().result());
        assertEquals("§b☁ PutObject: item.minecraft.diamond uploaded (1/5)", lastMessage());
        // The taken entity must be both flagged as removed and gone from the world list.
        assertTrue(diamonds.method_31481() && !world.entities.contains(diamonds));
        assertTrue(world.entities.contains(sticks));

        player.setSneaking(true);
        use();
        // The stored stack comes back whole, count 3, into the first inventory slot.
        assertStack("minecraft:diamond", 3, player.method_31548().main[0]);
    }

    @Test
    void putObjectReachesTheCellGrownByFourAndRefusesAFullBucket() {
        hold("midetra:sword_of_s3");
        // The player's block at 0 64 0 spans x 0 to 1, and growing it by four gives -4 to 5. So a
        // stick at x 5.5 is out of reach, and it must stay in the world.
        class_1542 far = drop("minecraft:stick", 1, 5, 0);
        assertEquals(class_1269.FAIL, use().result());
        assertEquals("§7No items nearby to upload", lastMessage());
        assertTrue(world.entities.contains(far));

        for (int i = 0; i < 5; i++) {
            // Each stick at 4.5 64 -3.5 lies inside that cell and is taken before the next one
            // spawns, filling the bucket to 5/5.
            drop("minecraft:stick", 1, 4, -4);
            assertEquals(class_1269.SUCCESS, use().result());
        }
        // The sixth lies right at the player but is refused because the bucket is full, so it must
        // stay in the world.
        class_1542 sixth = drop("minecraft:stick", 1, 0, 0);
        assertEquals(class_1269.FAIL, use().result());
        assertEquals("§c✗ Bucket full! (5/5 objects)", lastMessage());
        assertTrue(world.entities.contains(sixth));
    }

    @Test
    void getObjectGivesBackLastInFirstOutAndKeepsOtherDataAcrossEncoding() {
        // An owner entry is put into the sword's custom data before any upload, to check that the
        // other data survives beside the stored objects.
        class_1799 sword = hold("midetra:sword_of_s3");
        class_2487 data = new class_2487();
        data.method_10566("owner", new class_2520.Value(class_2520.STRING, "alex"));
        sword.method_57379(class_9334.field_49628, class_9279.method_57456(data));
        drop("minecraft:diamond", 3, 1, 0);
        use();
        drop("minecraft:stick", 2, 1, 0);
        use();

        // The sword is encoded to NBT and decoded into a new stack, which is then held, so both
        // stored objects must come back from the encoded form alone.
        class_1799 decoded = class_1799.method_57360(world.method_30349(), sword.method_57375(world.method_30349())).orElseThrow();
        player.setStackInHand(class_1268.MAIN_HAND, decoded);
        player.setSneaking(true);
        assertEquals(class_1269.SUCCESS, use().result());
        // The sticks went in last and come out first, leaving 1 of 5.
        assertEquals("§b☁ GetObject: item.minecraft.stick downloaded (1/5)", lastMessage());
        use();
        assertEquals("§b☁ GetObject: item.minecraft.diamond downloaded (0/5)", lastMessage());
        assertStack("minecraft:stick", 2, player.method_31548().main[0]);
        assertStack("minecraft:diamond", 3, player.method_31548().main[1]);
        assertEquals(class_1269.FAIL, use().result());
        assertEquals("§7Bucket empty — no objects to download", lastMessage());
        // The owner entry set before the uploads must still be present on the decoded stack.
        assertEquals(data.method_10580("owner"), decoded.method_57824(class_9334.field_49628).method_57461().method_10580("owner"));
    }

    @Test
    void getObjectDropsTheStackAtThePlayerWhenTheInventoryIsFull() {
        hold("midetra:sword_of_s3");
        drop("minecraft:diamond", 3, 1, 0);
        use();
        class_1799 dirt = stack("minecraft:dirt");
        // Every slot holds the same non-empty dirt stack, so the inventory insert finds no free
        // slot.
        Arrays.fill(player.method_31548().main, dirt);
        player.setSneaking(true);
        use();
        List<class_1542> dropped = entities(class_1542.class);
        assertEquals(1, dropped.size());
        assertStack("minecraft:diamond", 3, dropped.get(0).method_6983());
        // A squared distance of 0 means the diamonds were spawned exactly at the player's
        // position.
        assertEquals(0, player.method_5858(dropped.get(0)));
        // Each slot must still hold the same dirt instance, so no slot was overwritten.
        assertTrue(Arrays.stream(player.method_31548().main).allMatch(s -> s == dirt));
    }
}
