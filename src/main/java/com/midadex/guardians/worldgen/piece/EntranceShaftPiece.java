package com.midadex.guardians.worldgen.piece;

import com.midadex.guardians.registry.ModStructurePieceTypes;

import java.util.List;

import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2248;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_2586;
import net.minecraft.class_2680;
import net.minecraft.class_2741;
import net.minecraft.class_2760;
import net.minecraft.class_2771;
import net.minecraft.class_2794;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_3715;
import net.minecraft.class_3722;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_6625;
import net.minecraft.class_9262;
import net.minecraft.class_9302;
import net.minecraft.class_9334;

/**
 * The surface gazebo plus the access shaft with a ladder reaching down to a
 * dungeon's floor, with a lore lectern at the bottom of the shaft. The piece
 * builds relative to the shaft center and the given floor and surface Ys.
 */
public class EntranceShaftPiece extends class_3443 {

    public enum DungeonKind { HYDRA, PHOENIX, MINOTAUR }

    /** Dungeon-specific column/capital/floor/stair/slab materials. */
    record DungeonMaterials(
            class_2680 column,
            class_2680 capital,
            class_2680 floor,
            class_2680 floorAccent,
            class_2680 stairS, class_2680 stairN,
            class_2680 slab
    ) {}

    private final DungeonKind kind;
    /** World X of the shaft's center column. */
    private final int shaftX;
    private final int shaftZ;
    /** Y of the dungeon's floor level at the bottom of the shaft. */
    private final int dungeonFloorY;
    /** Y of the gazebo's floor level at the top of the shaft. */
    private final int surfaceY;

    public EntranceShaftPiece(DungeonKind kind, int shaftX, int shaftZ, int dungeonFloorY, int surfaceY) {
        // The bounds span 13 by 13 blocks around the shaft, from the dungeon floor up to the ridge
        // cap at surfaceY + 8. Every block is clipped against the chunk box, so anything outside
        // these bounds is never placed.
        super(ModStructurePieceTypes.ENTRANCE_SHAFT_PIECE, 0,
                new class_3341(shaftX - 6, dungeonFloorY, shaftZ - 6,
                        shaftX + 6, surfaceY + 8, shaftZ + 6));
        this.kind = kind;
        this.shaftX = shaftX;
        this.shaftZ = shaftZ;
        this.dungeonFloorY = dungeonFloorY;
        this.surfaceY = surfaceY;
    }

    private EntranceShaftPiece(class_2487 nbt) {
        super(ModStructurePieceTypes.ENTRANCE_SHAFT_PIECE, nbt);
        // valueOf throws on a kind name that matches no constant, so the saved names must match
        // the enum names written below.
        this.kind = DungeonKind.valueOf(nbt.method_10558("kind"));
        this.shaftX = nbt.method_10550("shaftX");
        this.shaftZ = nbt.method_10550("shaftZ");
        this.dungeonFloorY = nbt.method_10550("dungeonFloorY");
        this.surfaceY = nbt.method_10550("surfaceY");
    }

    public static EntranceShaftPiece fromNbt(class_6625 ctx, class_2487 nbt) {
        return new EntranceShaftPiece(nbt);
    }

    @Override
    protected void method_14943(class_6625 ctx, class_2487 nbt) {
        // The keys must match the ones read in the NBT constructor, or a reloaded piece loses its
        // position.
        nbt.method_10582("kind", kind.name());
        nbt.method_10569("shaftX", shaftX);
        nbt.method_10569("shaftZ", shaftZ);
        nbt.method_10569("dungeonFloorY", dungeonFloorY);
        nbt.method_10569("surfaceY", surfaceY);
    }

    @Override
    public void method_14931(class_5281 world, class_5138 structureAccessor,
                             class_2794 chunkGenerator, class_5819 random, class_3341 chunkBox,
                             class_1923 chunkPos, class_2338 pivot) {
        DungeonMaterials mat = buildMaterials(kind);

        // The gazebo runs before the shaft, so the shaft's carve and ladder later clear the
        // gazebo's center hole and the blocks beneath it.
        placeGazebo(world, chunkBox, mat, random);
        placeShaft(world, chunkBox, mat);
        // The lectern goes last so that the carve in placeShaft cannot overwrite it.
        placeLectern(world, chunkBox);
    }

    static DungeonMaterials buildMaterials(DungeonKind kind) {
        return switch (kind) {
            case HYDRA -> new DungeonMaterials(
                    class_2246.field_10056.method_9564(), class_2246.field_10552.method_9564(),
                    class_2246.field_10360.method_9564(), class_2246.field_10093.method_9564(),
                    stair(class_2246.field_10392, class_2350.field_11035), stair(class_2246.field_10392, class_2350.field_11043),
                    slab(class_2246.field_10131));
            case PHOENIX -> new DungeonMaterials(
                    class_2246.field_23869.method_9564(), class_2246.field_23880.method_9564(),
                    class_2246.field_23873.method_9564(), class_2246.field_23876.method_9564(),
                    stair(class_2246.field_23870, class_2350.field_11035), stair(class_2246.field_23870, class_2350.field_11043),
                    slab(class_2246.field_23862));
            case MINOTAUR -> new DungeonMaterials(
                    class_2246.field_10065.method_9564(), class_2246.field_10552.method_9564(),
                    class_2246.field_10445.method_9564(), class_2246.field_9989.method_9564(),
                    stair(class_2246.field_10392, class_2350.field_11035), stair(class_2246.field_10392, class_2350.field_11043),
                    slab(class_2246.field_10351));
        };
    }

    private static class_2680 stair(class_2248 block, class_2350 facing) {
        return block.method_9564()
                .method_11657(class_2741.field_12481, facing)
                .method_11657(class_2741.field_12518, class_2760.field_12617);
    }

    private static class_2680 slab(class_2248 block) {
        return block.method_9564().method_11657(class_2741.field_12485, class_2771.field_12681);
    }

    // ── Surface gazebo (columns, pedimented gabled roof) ──────────────────────

    private void placeGazebo(class_5281 world, class_3341 chunkBox, DungeonMaterials mat, class_5819 random) {
        // Columns, architrave and roof all sit at fixed offsets above this Y, reaching sy + 8.
        final int sy = surfaceY; // the gazebo's floor level

        // Slab foundation one block below the floor, one block wider than it.
        fillRect(world, chunkBox, mat.slab(), shaftX - 6, sy - 1, shaftZ - 6, shaftX + 6, sy - 1, shaftZ + 6);
        fillRect(world, chunkBox, mat.floor(), shaftX - 5, sy, shaftZ - 5, shaftX + 5, sy, shaftZ + 5);
        // Checkered floor accent for visual interest.
        for (int x = shaftX - 5; x <= shaftX + 5; x++) {
            for (int z = shaftZ - 5; z <= shaftZ + 5; z++) {
                // A cell gets the accent when its offset sum is even. Java's % gives -1 for odd
                // negative sums, so those cells are also left plain.
                if (((x - shaftX) + (z - shaftZ)) % 2 == 0) place(world, chunkBox, x, sy, z, mat.floorAccent());
            }
        }
        // Open center hole — visually reads as the way down.
        fillRect(world, chunkBox, class_2246.field_10124.method_9564(), shaftX - 1, sy, shaftZ - 1, shaftX + 1, sy, shaftZ + 1);

        // Columns: four along the front (-Z) and back (+Z) walls, two on each side.
        int[] colXs = {shaftX - 4, shaftX - 1, shaftX + 2, shaftX + 5};
        // Front and back columns share corners with the side rows at leftX and rightX.
        int frontZ = shaftZ - 5;
        int backZ = shaftZ + 5;
        int leftX = shaftX - 4;
        int rightX = shaftX + 5;
        int[] sideZs = {shaftZ - 2, shaftZ + 2};

        for (int cx : colXs) {
            placeColumn(world, chunkBox, mat, random, cx, frontZ, sy);
            placeColumn(world, chunkBox, mat, random, cx, backZ, sy);
        }
        for (int cz : sideZs) {
            placeColumn(world, chunkBox, mat, random, leftX, cz, sy);
            placeColumn(world, chunkBox, mat, random, rightX, cz, sy);
        }

        // Horizontal architrave ring (y = sy+5) around the walls.
        for (int x = leftX; x <= rightX; x++) {
            place(world, chunkBox, x, sy + 5, frontZ, mat.capital());
            place(world, chunkBox, x, sy + 5, backZ, mat.capital());
        }
        // The loop runs from frontZ + 1 to backZ - 1, so the corners already set by the X loop are
        // not placed twice.
        for (int z = frontZ + 1; z < backZ; z++) {
            place(world, chunkBox, leftX, sy + 5, z, mat.capital());
            place(world, chunkBox, rightX, sy + 5, z, mat.capital());
        }

        // Pedimented gabled roof on the front AND back walls (opposite slopes).
        placePediment(world, chunkBox, mat, sy, frontZ, false);
        placePediment(world, chunkBox, mat, sy, backZ, true);

        // Front approach step so the gazebo reads as an entrance building at grade level.
        for (int x = leftX; x <= rightX; x++) {
            // These stairs replace part of the slab foundation on the -Z edge at sy - 1, from
            // leftX to rightX only.
            place(world, chunkBox, x, sy - 1, shaftZ - 6, stair(approachStairBlock(), class_2350.field_11035));
        }
    }

    /** One column: four shaft blocks and a capital, or two and a lower capital when ruined (25% chance). */
    private void placeColumn(class_5281 world, class_3341 chunkBox, DungeonMaterials mat,
                             class_5819 random, int cx, int cz, int sy) {
        // method_43057 returns a float in [0, 1), so this is true about a quarter of the time.
        boolean ruined = random.method_43057() < 0.25f;
        int topDelta = ruined ? 3 : 5;
        // When intact, shaft blocks go at dy 1 to 4 with the capital at 5, which meets the
        // architrave. When ruined, they go at dy 1 to 2 with the capital at 3.
        for (int dy = 1; dy < topDelta; dy++) {
            place(world, chunkBox, cx, sy + dy, cz, mat.column());
        }
        place(world, chunkBox, cx, sy + topDelta, cz, mat.capital());
    }

    /**
     * Stepped pediment along the front or back wall (z = pz). The front uses
     * south-facing stairs (stairS), the back north-facing ones (stairN).
     */
    private void placePediment(class_5281 world, class_3341 chunkBox, DungeonMaterials mat,
                               int sy, int pz, boolean back) {
        class_2680 raking = back ? mat.stairN() : mat.stairS();
        int leftX = shaftX - 4;
        int rightX = shaftX + 5;

        // Eave row: raking stairs along the full wall width.
        for (int x = leftX; x <= rightX; x++) {
            place(world, chunkBox, x, sy + 6, pz, raking);
        }
        // Upper ridge row: only the middle section, sloped at each end.
        for (int x = leftX + 2; x <= rightX - 2; x++) {
            // The ends of the ridge row are at shaftX - 2 and shaftX + 3. Only those two take
            // stairs, and the four blocks between them take capital.
            boolean isEnd = (x == leftX + 2 || x == rightX - 2);
            place(world, chunkBox, x, sy + 7, pz, isEnd ? raking : mat.capital());
        }
        // Ridge cap run.
        place(world, chunkBox, shaftX, sy + 8, pz, mat.capital());
        place(world, chunkBox, shaftX + 1, sy + 8, pz, mat.capital());
    }

    private class_2248 approachStairBlock() {
        return kind == DungeonKind.PHOENIX ? class_2246.field_23870 : class_2246.field_10392;
    }

    // ── Access shaft (3×3 well + ladder) ──────────────────────────────────────

    private void placeShaft(class_5281 world, class_3341 chunkBox, DungeonMaterials mat) {
        // Wall ring of column material around the 3×3 well, from seven blocks
        // above the dungeon floor up to just below the gazebo floor.
        for (int y = dungeonFloorY + 7; y <= surfaceY - 1; y++) {
            for (int x = shaftX - 2; x <= shaftX + 2; x++) {
                for (int z = shaftZ - 2; z <= shaftZ + 2; z++) {
                    boolean interior = x >= shaftX - 1
                            && x <= shaftX + 1
                            && z >= shaftZ - 1
                            && z <= shaftZ + 1;
                    if (!interior) {
                        place(world, chunkBox, x, y, z, mat.column());
                    }
                }
            }
        }
        // Carve the 3×3 shaft to open air down to the dungeon floor, then run a
        // ladder up its south side.
        carve(world, chunkBox, shaftX - 1, dungeonFloorY + 1, shaftZ - 1, shaftX + 1, surfaceY - 1, shaftZ + 1);
        // The ladder sits on the +Z edge of the well and faces north, which puts its back against
        // the ring wall at shaftZ + 2.
        class_2680 ladderN = class_2246.field_9983.method_9564().method_11657(class_2741.field_12481, class_2350.field_11043);
        // The carve is done first, because air placed after the ladder would erase it.
        for (int y = dungeonFloorY + 1; y <= surfaceY - 1; y++) {
            place(world, chunkBox, shaftX, y, shaftZ + 1, ladderN);
        }
    }

    // ── Mythology lore lectern at the bottom of the shaft ─────────────────────

    /**
     * Places a lectern holding a written lore book on the dungeon floor beside
     * the bottom of the shaft. The book is written into the lectern's block
     * entity through its {@code "Book"} tag.
     */
    private void placeLectern(class_5281 world, class_3341 chunkBox) {
        // The lectern's X offset differs by dungeon kind. Z is always the shaft center line.
        int lx = switch (kind) {
            case HYDRA -> shaftX + 4;
            case PHOENIX -> shaftX + 3;
            case MINOTAUR -> shaftX + 3;
        };
        int ly = dungeonFloorY + 1;
        int lz = shaftZ;

        String loreKey = switch (kind) {
            case HYDRA -> "lore.decilib.hydra";
            case PHOENIX -> "lore.decilib.phoenix";
            case MINOTAUR -> "lore.decilib.minotaur";
        };

        class_2338 pos = new class_2338(lx, ly, lz);
        // The lectern is placed only when its position falls inside this chunk's box, and each
        // chunk runs this same code, so it is placed at most once.
        if (!chunkBox.method_14662(pos)) return;

        // Flag 2 sends the change to clients without updating neighbors. HAS_BOOK is set so the
        // block state matches the book written below.
        world.method_8652(pos, class_2246.field_16330.method_9564()
                .method_11657(class_3715.field_16404, class_2350.field_11039)
                .method_11657(class_3715.field_17366, true), class_2248.field_31028);
        class_2586 be = world.method_8321(pos);
        // If the block entity is missing or of another type, the lectern is left without a book.
        if (!(be instanceof class_3722)) return;

        class_1799 book = new class_1799(class_1802.field_8360);
        // The single page holds a translatable text for loreKey, so what it shows depends on the
        // client's language files.
        book.method_57379(class_9334.field_49606, new class_9302(
                class_9262.method_57137("Anonymous"),
                "Anonymous",
                0,
                List.of(class_9262.method_57137(class_2561.method_43471(loreKey))),
                true));
        class_2487 nbt = new class_2487();
        // The book is encoded through the world's registry lookup and stored under "Book", the key
        // the lectern block entity reads.
        nbt.method_10566("Book", book.method_57358(world.method_30349()));
        be.method_11014(nbt, world.method_30349());
        // The block entity is marked changed so that the book loaded above is saved with the
        // chunk.
        be.method_5431();
    }

    // ── Shared helpers ────────────────────────────────────────────────────────

    private void carve(class_5281 world, class_3341 chunkBox,
                       int x1, int y1, int z1, int x2, int y2, int z2) {
        fillRect(world, chunkBox, class_2246.field_10124.method_9564(), x1, y1, z1, x2, y2, z2);
    }

    /**
     * Both corners are inclusive. If any max is below its min, nothing is placed.
     */
    static void fillRect(class_5281 world, class_3341 chunkBox, class_2680 state,
                          int x1, int y1, int z1, int x2, int y2, int z2) {
        for (int y = y1; y <= y2; y++) {
            for (int x = x1; x <= x2; x++) {
                for (int z = z1; z <= z2; z++) {
                    place(world, chunkBox, x, y, z, state);
                }
            }
        }
    }

    static void place(class_5281 world, class_3341 chunkBox, int x, int y, int z, class_2680 state) {
        class_2338 pos = new class_2338(x, y, z);
        // Blocks outside the current chunk's box are skipped, so a piece spanning several chunks
        // is built a chunk at a time.
        if (chunkBox.method_14662(pos)) world.method_8652(pos, state, class_2248.field_31028);
    }
}
