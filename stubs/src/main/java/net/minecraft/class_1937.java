// Stand-in for Minecraft's World (not shipped): keeps entities, time, particles and sounds.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    public record Particle(class_2394 effect, double x, double y, double z, int count) {
    }

    public record Sound(class_3414 sound, class_2338 pos) {
    }

    public final boolean field_9236;
    public final class_5819 field_9229 = new class_5819();
    public final List<class_1297> entities = new ArrayList<>();
    public final List<Particle> particles = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    private final class_5455 registries = new class_5455();
    private long time;

    public class_1937(boolean isClient) { field_9236 = isClient; }

    public long method_8510() { return time; }

    public void tickTime() { time++; }

    public boolean method_8649(class_1297 entity) { return entities.add(entity); }

    /** Entities of the class whose position lies in the box and that pass the predicate. */
    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        // Tests only each entity's position point, where Minecraft tests its bounding box against
        // the box.
        return entities.stream().filter(type::isInstance).map(type::cast)
            .filter(e -> box.contains(e.method_23317(), e.method_23318(), e.method_23321()))
            .filter(predicate).toList();
    }

    public void method_8406(class_2394 effect, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particle(effect, x, y, z, 1));
    }

    /**
     * Only records sound and position; volume, pitch and category are ignored.
     */
    public void method_8396(class_1657 player, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(new Sound(sound, pos));
    }

    public class_5455 method_30349() { return registries; }
}
