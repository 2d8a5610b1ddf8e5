// Stand-in for Minecraft's ItemGroup (not shipped): a creative tab filled through ItemGroupEvents.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;

public class class_1761 {
    public interface class_7704 {
        void method_45421(class_1792 item);
    }

    /** The tab's entries as the mods append them. */
    public static List<class_1792> entries(class_5321<class_1761> key) {
        List<class_1792> entries = new ArrayList<>();
        ItemGroupEvents.modifyEntriesEvent(key).listeners().forEach(listener -> listener.modifyEntries(entries::add));
        return entries;
    }
}
