// Stand-in for Minecraft's MutableText (not shipped).
package net.minecraft;

import java.util.List;

public class class_5250 extends class_2561 {
    class_5250(String text, List<class_124> formatting) {
        super(text, formatting);
    }

    /**
     * Appends even repeats; Minecraft replaces an earlier colour.
     */
    public class_5250 method_27692(class_124 formatting) {
        this.formatting.add(formatting);
        return this;
    }

    public class_5250 method_27695(class_124... formatting) {
        this.formatting.addAll(List.of(formatting));
        return this;
    }
}
