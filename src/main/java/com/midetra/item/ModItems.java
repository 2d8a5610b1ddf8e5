/*
 * Static finals create the four swords and register each one under MOD_ID plus its name while the
 * class initializes. Any first access, including the public register(), therefore finds them
 * already registered. register() then only adds those items to the class_7706.field_40202 entries
 * event and logs.
 */
package com.midetra.item;

import com.midetra.MideTraMod;
import com.midetra.item.sword.EC2Sword;
import com.midetra.item.sword.GreatswordOfLambda;
import com.midetra.item.sword.LambdaSword;
import com.midetra.item.sword.S3Sword;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public class ModItems {
    public static final class_1792 SWORD_OF_LAMBDA = register("sword_of_lambda",
        new LambdaSword(new class_1792.class_1793()));

    public static final class_1792 GREATSWORD_OF_LAMBDA = register("greatsword_of_lambda",
        new GreatswordOfLambda(new class_1792.class_1793()));

    public static final class_1792 SWORD_OF_S3 = register("sword_of_s3",
        new S3Sword(new class_1792.class_1793()));

    public static final class_1792 SWORD_OF_EC2 = register("sword_of_ec2",
        new EC2Sword(new class_1792.class_1793()));

    private static class_1792 register(String name, class_1792 item) {
        // Builds the id from MOD_ID and name, for example midetra:sword_of_s3, and returns the
        // item so it can be stored in a field.
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655(MideTraMod.MOD_ID, name), item);
    }

    /**
     * Takes no arguments and is separate from the private helper of the same name. The entries are
     * added in the order of the four method_45421 calls below.
     */
    public static void register() {
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_40202).register(entries -> {
            entries.method_45421(SWORD_OF_LAMBDA);
            entries.method_45421(GREATSWORD_OF_LAMBDA);
            entries.method_45421(SWORD_OF_S3);
            entries.method_45421(SWORD_OF_EC2);
        });
        MideTraMod.LOGGER.info("Registered AWS Swords items");
    }
}
