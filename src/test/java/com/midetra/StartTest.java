/*
 * Checks what loading the mod leaves in place. The four swords in ModItems must be the items
 * registered under the midetra namespace, in that order, and the entries added to the creative tab
 * keyed by class_7706.field_40202. Exactly one listener must be hooked on each of the server and
 * client end-of-tick events.
 */
package com.midetra;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.midetra.item.ModItems;

import java.util.List;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.event.lifecycle.v1.ServerTickEvents;
import net.minecraft.class_1761;
import net.minecraft.class_1792;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

import org.junit.jupiter.api.Test;

class StartTest extends ModTest {
    @Test
    void registersTheFourSwordsFillsTheCombatTabAndHooksBothTicks() {
        List<class_1792> swords = List.of(ModItems.SWORD_OF_LAMBDA, ModItems.GREATSWORD_OF_LAMBDA, ModItems.SWORD_OF_S3, ModItems.SWORD_OF_EC2);
        List<class_1792> registered = List.of("sword_of_lambda", "greatsword_of_lambda", "sword_of_s3", "sword_of_ec2").stream()
            .map(path -> class_7923.field_41178.get(class_2960.method_60655("midetra", path))).toList();
        assertEquals(swords, registered);
        // class_1761.entries replays the tab's listeners, so this list order is the order in which
        // the mod added the items.
        assertEquals(swords, class_1761.entries(class_7706.field_40202));
        assertEquals(1, ServerTickEvents.END_SERVER_TICK.listeners().size());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.listeners().size());
    }
}
