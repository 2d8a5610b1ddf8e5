// Stand-in for Minecraft's Formatting (not shipped): the colours and styles the mod uses.
package net.minecraft;

public enum class_124 {
    field_1054("yellow"), field_1056("italic"), field_1061("red"), field_1063("dark_gray"), field_1064("dark_purple"),
    field_1065("gold"), field_1075("aqua"), field_1076("light_purple"), field_1078("blue"), field_1080("gray");

    private final String name;

    class_124(String name) { this.name = name; }

    @Override
    public String toString() { return name; }
}
