/*
 * Fabric entry point: calling ModItems.register first runs ModItems' static initializer, which
 * registers the swords before their tab entries are added. LambdaMinionManager.register then
 * installs the minion countdown.
 */
package com.midetra;

import com.midetra.entity.LambdaMinionManager;
import com.midetra.item.ModItems;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class MideTraMod implements ModInitializer {
    public static final String MOD_ID = "midetra";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModItems.register();
        LambdaMinionManager.register();
        LOGGER.info("AWS Swords initialized — deploying to production!");
    }
}
