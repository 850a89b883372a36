/*
 * Loads the mod once through host.Example's entrypoint, then starts each dungeon on flat terrain
 * through its registered type. The tests build the pieces chunk by chunk and check blocks, lectern
 * lore keys and the NBT round trip. Index 0, 1 and 2 mean hydra, phoenix and minotaur in KINDS,
 * STRUCTURES and every per-kind array. Other tests check the lang and data resources and the biome
 * feature additions that BiomeModifications records.
 */
package com.midadex.guardians;

import static org.junit.Assert.*;

import com.midadex.guardians.worldgen.piece.EntranceShaftPiece;
import com.midadex.guardians.worldgen.piece.EntranceShaftPiece.DungeonKind;
import com.midadex.guardians.worldgen.piece.MinotaurMazePiece;
import com.midadex.guardians.worldgen.piece.PhoenixForgePiece;
import host.Example;
import host.Example.World;
import java.util.List;
import java.util.Map;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.minecraft.*;
import org.junit.BeforeClass;
import org.junit.Test;

public class TrialGuardiansTest {
    private static final String[] KINDS = {"hydra", "phoenix", "minotaur"};
    private static final String[] STRUCTURES = {"hydra_lair", "phoenix_forge", "minotaur_maze"};

    @BeforeClass
    public static void load() throws Exception {
        // Example.load runs the entrypoint only on its first call, so the registries are filled
        // before any test runs.
        Example.load();
    }

    /**
     * Chunk (0, 0) with terrain at 64 puts the center at 8, 8 and the dungeon floor at 44, so the
     * chamber spans x and z 2 to 14 and y 44 to 50.
     */
    private static World build(int kind) {
        return Example.build(Example.start("trial_guardians:" + STRUCTURES[kind], 0, 0, 64));
    }

    /**
     * An unset position gives null and a NullPointerException, so every checked block must really
     * have been placed.
     */
    private static class_2248 block(World world, int x, int y, int z) {
        return world.blocks.get(new class_2338(x, y, z)).method_26204();
    }

    /**
     * A missing file makes getResourceAsStream return null and the test fail, which is how callers
     * check that data exists.
     */
    private static String read(String path) throws Exception {
        return new String(TrialGuardiansTest.class.getResourceAsStream("/data/trial_guardians/" + path + ".json").readAllBytes());
    }

    @Test
    public void startRegistersEachStructureType() {
        for (String structure : STRUCTURES) {
            class_7151<?> type = class_7923.field_41147.method_10223(class_2960.method_60655("trial_guardians", structure));
            // The structure decoded through the registered codec must report that same type back,
            // tying each id to its kind.
            assertSame(type, type.codec().decoder().apply(new class_3195.class_7302()).method_41618());
        }
    }

    @Test
    public void aDungeonPlacesItsChamberThenItsShaftAtTheChunkCenter() {
        // Chunk (1, -2) has its center at 24, -24; the terrain is at 70 and the dungeon floor 20 below.
        List<class_3443> pieces = Example.start("trial_guardians:phoenix_forge", 1, -2, 70);
        assertTrue(pieces.get(0) instanceof PhoenixForgePiece);
        // The shaft's box shares the chamber's footprint and reaches from the floor at 50 to 78, 8
        // above the terrain.
        assertEquals(List.of(new class_3341(18, 50, -30, 30, 56, -18), new class_3341(18, 50, -30, 30, 78, -18)),
                pieces.stream().map(class_3443::method_14935).toList());
    }

    @Test
    public void theChambersHaveFloorAirAndCeilingAndTheMazeKeepsTheWayToTheLectern() {
        World lair = build(0);
        // Hydra chamber, floor 44: the floor layer, the top air layer at 49, then the ceiling at
        // 50 in the column material.
        assertEquals(class_2246.field_10360, block(lair, 3, 44, 13));
        assertEquals(class_2246.field_10124, block(lair, 3, 49, 13));
        assertEquals(class_2246.field_10056, block(lair, 3, 50, 13));
        // Above the shaft's foot the ceiling is open, because the shaft piece is built after the
        // chamber.
        assertEquals(class_2246.field_10124, block(lair, 8, 50, 8));
        World maze = build(2);
        int walls = 0;
        for (int x = 3; x <= 13; x++) {
            for (int z = 3; z <= 13; z++) {
                // Layer 45 is the first air layer; counting column blocks over the inner 11 by 11
                // finds the maze walls.
                if (block(maze, x, 45, z) == class_2246.field_10065) walls++;
            }
            // x 7 to 10 on z 8 lie in the kept row from the shaft's foot toward the lectern at
            // shaftX + 3.
            if (x >= 7 && x <= 10) assertEquals(class_2246.field_10124, block(maze, x, 47, 8));
        }
        // The exact layout depends on the position-seeded Random, so the test only asks for a fair
        // number of walls.
        assertTrue(walls > 20);
    }

    @Test
    public void eachEntranceHasItsGazeboLadderAndLoreLecternInItsKindsMaterials() {
        class_2248[] columns = {class_2246.field_10056, class_2246.field_23869, class_2246.field_10065};
        // The hydra's lectern stands one block further east than the other two.
        int[] lecternX = {12, 11, 11};
        for (int i = 0; i < 3; i++) {
            World world = build(i);
            // A gazebo block above the terrain, the shaft wall just below it and the chamber wall
            // at shaftX - 6 all use the kind's column block.
            assertEquals(columns[i], block(world, 4, 65, 3));
            assertEquals(columns[i], block(world, 10, 63, 8));
            assertEquals(columns[i], block(world, 2, 47, 8));
            // The shaft opens at terrain level.
            assertEquals(class_2246.field_10124, block(world, 8, 64, 8));
            for (int y = 45; y <= 63; y++) {
                // The ladder at 8, z 9 runs unbroken from the first air layer up to just under the
                // terrain.
                assertEquals(class_2246.field_9983, block(world, 8, y, 9));
            }
            // Exactly one lectern per dungeon, holding the kind's lore key.
            assertEquals(Map.of(new class_2338(lecternX[i], 45, 8), "lore.decilib." + KINDS[i]), Example.lecterns(world));
        }
    }

    @Test
    public void everyPieceComesBackFromNbtAndBuildsTheSameBlocks() {
        for (String structure : STRUCTURES) {
            List<class_3443> pieces = Example.start("trial_guardians:" + structure, 3, 1, 80);
            World world = Example.build(pieces);
            // Each piece is written to NBT and read back through the piece type named by its id,
            // and must then build the same blocks and lecterns.
            World rebuilt = Example.build(Example.reload(pieces));
            assertEquals(world.blocks, rebuilt.blocks);
            assertEquals(Example.lecterns(world), Example.lecterns(rebuilt));
        }
    }

    @Test
    public void theLangFileHoldsEachLoreKey() throws Exception {
        String lang = new String(getClass().getResourceAsStream("/assets/trial_guardians/lang/en_us.json").readAllBytes());
        for (String kind : KINDS) {
            // Checks that the key is followed by a string value in the JSON text, not just that it
            // appears.
            assertTrue(kind, lang.contains("\"lore.decilib." + kind + "\": \""));
        }
    }

    @Test
    public void piecesAcrossChunksBuildAsInOneBoxAndOnlyTheLecternsChunkGetsIt() {
        // At shaftX 16 the pieces span four chunks; the lectern at 19, 45, 0 lies in chunk (1, 0).
        List<class_3443> pieces = List.of(new MinotaurMazePiece(16, 0, 44), new EntranceShaftPiece(DungeonKind.MINOTAUR, 16, 0, 44, 64));
        World whole = new World();
        World chunk = new World();
        // One box covering everything must give the same blocks as the chunk-by-chunk build.
        pieces.forEach(piece -> Example.generate(piece, whole, new class_3341(-64, -64, -64, 64, 319, 64)));
        pieces.forEach(piece -> Example.generate(piece, chunk, new class_3341(0, -64, 0, 15, 319, 15)));
        assertEquals(whole.blocks, Example.build(pieces).blocks);
        assertEquals(1, Example.lecterns(whole).size());
        assertFalse(chunk.blocks.isEmpty());
        // Chunk (0, 0) gets blocks but not the lectern, which lies outside its box.
        assertTrue(Example.lecterns(chunk).isEmpty());
    }

    @Test
    public void anUnknownKindInSavedNbtFailsAsValueOfDoes() {
        class_2487 nbt = new EntranceShaftPiece(DungeonKind.HYDRA, 8, 8, 44, 64).method_14946(null);
        // Overwrites the saved kind with a name DungeonKind lacks.
        nbt.method_10582("kind", "CYCLOPS");
        // Enum.valueOf throws IllegalArgumentException for an unknown name, and fromNbt must let
        // it through.
        assertThrows(IllegalArgumentException.class, () -> EntranceShaftPiece.fromNbt(null, nbt));
    }

    @Test
    public void theHintsGoToTheirTagsAndEveryNamedIdHasItsData() throws Exception {
        String[] tags = {"hydra_surface_biomes", "phoenix_hints_overworld", "minotaur_surface_biomes"};
        // Three hint features for each of the three kinds.
        assertEquals(9, BiomeModifications.ADDED.size());
        for (int i = 0; i < 3; i++) {
            class_6862<class_1959> tag = class_6862.method_40092(class_7924.field_41236, class_2960.method_60655("trial_guardians", tags[i]));
            // The lambda serves as a biome context that has only this tag, so only additions
            // selected by that tag pass.
            List<String> hints = BiomeModifications.ADDED.stream().filter(a -> a.selector().test(t -> t.equals(tag)))
                    .peek(a -> assertEquals(class_2893.class_2895.field_13178, a.step()))
                    .map(a -> a.feature().method_29177().path()).toList();
            // The hints must be added in the order far, medium, close.
            assertEquals(List.of(KINDS[i] + "_hint_far", KINDS[i] + "_hint_medium", KINDS[i] + "_hint_close"), hints);
            for (String hint : hints) {
                read("worldgen/placed_feature/" + hint);
            }
            read("tags/worldgen/biome/" + tags[i]);
            // This is a plain text match, so the JSON's key order and lack of spacing matter.
            assertTrue(read("worldgen/structure/" + STRUCTURES[i])
                    .startsWith("{\"type\":\"trial_guardians:" + STRUCTURES[i] + "\",\"biomes\":\"#trial_guardians:" + tags[i] + "\""));
        }
    }
}
