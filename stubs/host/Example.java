// The stand-in host: loads the mod as Fabric Loader would, places one of its structures and reloads it.
package host;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.*;

public final class Example {
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        load();
        for (String tag : List.of("minotaur_surface_biomes", "hydra_surface_biomes", "phoenix_hints_overworld")) {
            class_6862<class_1959> key = class_6862.method_40092(class_7924.field_41236, class_2960.method_60655("trial_guardians", tag));
            System.out.println(tag + " gets " + BiomeModifications.ADDED.stream()
                    .filter(a -> a.selector().test(t -> t.equals(key))).map(a -> a.feature().method_29177().toString()).toList());
        }
        List<class_3443> pieces = start(args[0], Integer.parseInt(args[1]), Integer.parseInt(args[2]), Integer.parseInt(args[3]));
        if (pieces == null) {
            System.out.println("Unknown structure: " + args[0]);
            return;
        }
        World world = build(pieces);
        pieces.forEach(p -> System.out.println(p.getClass().getSimpleName() + " " + p.method_14935()));
        System.out.println("Blocks set: " + world.blocks.size() + ", lecterns: " + lecterns(world));
        World again = build(reload(pieces));
        System.out.println("Reloaded world matches: " + (world.blocks.equals(again.blocks) && lecterns(world).equals(lecterns(again))));
    }

    /** Runs the main entrypoint that fabric.mod.json names, once. */
    public static void load() throws Exception {
        if (loaded) return;
        loaded = true;
        Matcher main = Pattern.compile("\"main\": \\[\"([^\"]+)\"")
                .matcher(new String(Example.class.getResourceAsStream("/fabric.mod.json").readAllBytes()));
        main.find();
        ((ModInitializer) Class.forName(main.group(1)).getDeclaredConstructor().newInstance()).onInitialize();
    }

    /** The pieces of a structure started at a chunk on flat terrain; null for an unknown id. */
    public static List<class_3443> start(String id, int chunkX, int chunkZ, int height) {
        class_7151<?> type = class_7923.field_41147.method_10223(class_2960.method_60654(id));
        if (type == null) return null;
        return type.codec().decoder().apply(new class_3195.class_7302())
                .method_47932(new class_3195.class_7149(new class_2794(height), null, new class_1923(chunkX, chunkZ), null))
                .map(p -> p.method_44019().field_34944).orElse(List.of());
    }

    /** Builds the pieces into a new world chunk by chunk. */
    public static World build(List<class_3443> pieces) {
        World world = new World();
        for (class_3443 piece : pieces) {
            class_3341 b = piece.method_14935();
            for (int x = b.minX() >> 4; x <= b.maxX() >> 4; x++) {
                for (int z = b.minZ() >> 4; z <= b.maxZ() >> 4; z++) {
                    generate(piece, world, new class_3341(x << 4, -64, z << 4, (x << 4) + 15, 319, (z << 4) + 15));
                }
            }
        }
        return world;
    }

    /** Every call gets a random of the same seed, so a piece's chunks agree. */
    public static void generate(class_3443 piece, World world, class_3341 box) {
        piece.method_14931(world, null, null, class_5819.method_43049(0), box, new class_1923(box.minX() >> 4, box.minZ() >> 4), null);
    }

    /** Writes each piece to NBT and reads it back through the piece type its id names. */
    public static List<class_3443> reload(List<class_3443> pieces) {
        return pieces.stream().map(p -> p.method_14946(null)).map(nbt -> class_7923.field_41146
                .method_10223(class_2960.method_60654(nbt.method_10558("id"))).load(null, nbt)).toList();
    }

    /** The lore key of each lectern's book, by position. */
    public static Map<class_2338, String> lecterns(World world) {
        Map<class_2338, String> keys = new HashMap<>();
        world.entities.forEach((pos, entity) -> keys.put(pos, ((class_3722) entity).method_17520()
                .method_57824(class_9334.field_49606).comp_2422().get(0).raw().getString()));
        return keys;
    }

    /** Keeps block states and block entities by position; a lectern gets its block entity when set. */
    public static final class World implements class_5281 {
        public final Map<class_2338, class_2680> blocks = new HashMap<>();
        final Map<class_2338, class_2586> entities = new HashMap<>();

        /**
         * Always stores and returns true, whatever the flags; a real world can refuse positions
         * outside its height range.
         */
        public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
            blocks.put(pos, state);
            // Only a lectern gets a block entity here; a real world creates one for any block that
            // has one.
            if (state.method_26204() == class_2246.field_16330) entities.put(pos, new class_3722());
            else entities.remove(pos);
            return true;
        }

        public class_2586 method_8321(class_2338 pos) { return entities.get(pos); }

        /**
         * Gives null, where a real world returns its registry manager.
         */
        public class_5455 method_30349() { return null; }
    }
}
