// Stand-in for Minecraft's Text (not shipped): a literal string with its formatting.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_2561 {
    final String text;
    final List<class_124> formatting;

    class_2561(String text, List<class_124> formatting) {
        this.text = text;
        this.formatting = formatting;
    }

    public static class_5250 method_43470(String text) { return new class_5250(text, new ArrayList<>()); }

    public class_5250 method_27661() { return new class_5250(text, new ArrayList<>(formatting)); }

    public String getString() { return text; }

    /**
     * Text then formatting names; Minecraft's Text prints its content and style.
     */
    @Override
    public String toString() { return formatting.isEmpty() ? text : text + " " + formatting; }
}
