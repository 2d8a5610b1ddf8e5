// Stand-in for Minecraft's EntityType (not shipped): a named kind of entity.
package net.minecraft;

public record class_1299<T extends class_1297>(String name) {
    public static final class_1299<class_1642> field_6051 = new class_1299<>("zombie");
    public static final class_1299<class_1542> ITEM = new class_1299<>("item");
    public static final class_1299<class_1657> PLAYER = new class_1299<>("player");
}
