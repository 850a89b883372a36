package com.midadex.guardians.worldgen.piece;

import com.midadex.guardians.worldgen.piece.EntranceShaftPiece.DungeonKind;

import java.util.Random;

import net.minecraft.class_1923;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2487;
import net.minecraft.class_2794;
import net.minecraft.class_3341;
import net.minecraft.class_3443;
import net.minecraft.class_3773;
import net.minecraft.class_5138;
import net.minecraft.class_5281;
import net.minecraft.class_5819;
import net.minecraft.class_6625;

/**
 * The chamber at the foot of the entrance shaft, shared by the three dungeons: floor at dungeonFloorY,
 * air up to + 5, ceiling at + 6, in the kind's materials. The minotaur's holds a maze.
 */
public abstract class DungeonChamberPiece extends class_3443 {

    protected final DungeonKind kind;
    protected final int shaftX;
    protected final int shaftZ;
    protected final int dungeonFloorY;

    /**
     * With the shaft at 24, -24 and the floor at 50, the box spans x 18 to 30, y 50 to 56 and z
     * -30 to -18.
     */
    protected DungeonChamberPiece(class_3773 type, DungeonKind kind, int shaftX, int shaftZ, int dungeonFloorY) {
        // 13 by 13 blocks with the walls, so the ladder and the lectern stand inside.
        super(type, 0, new class_3341(shaftX - 6, dungeonFloorY, shaftZ - 6,
                shaftX + 6, dungeonFloorY + 6, shaftZ + 6));
        this.kind = kind;
        this.shaftX = shaftX;
        this.shaftZ = shaftZ;
        this.dungeonFloorY = dungeonFloorY;
    }

    /**
     * The kind is not read from NBT; each subclass passes its own.
     */
    protected DungeonChamberPiece(class_3773 type, DungeonKind kind, class_2487 nbt) {
        super(type, nbt);
        this.kind = kind;
        this.shaftX = nbt.method_10550("shaftX");
        this.shaftZ = nbt.method_10550("shaftZ");
        this.dungeonFloorY = nbt.method_10550("dungeonFloorY");
    }

    /**
     * These keys must match the ones the NBT constructor reads back.
     */
    @Override
    protected void method_14943(class_6625 ctx, class_2487 nbt) {
        nbt.method_10569("shaftX", shaftX);
        nbt.method_10569("shaftZ", shaftZ);
        nbt.method_10569("dungeonFloorY", dungeonFloorY);
    }

    @Override
    public void method_14931(class_5281 world, class_5138 structureAccessor,
                             class_2794 chunkGenerator, class_5819 random, class_3341 chunkBox,
                             class_1923 chunkPos, class_2338 pivot) {
        EntranceShaftPiece.DungeonMaterials mat = EntranceShaftPiece.buildMaterials(kind);
        int y = dungeonFloorY;
        // A solid block of wall material, then the floor and the hollow inside it.
        EntranceShaftPiece.fillRect(world, chunkBox, mat.column(), shaftX - 6, y, shaftZ - 6, shaftX + 6, y + 6, shaftZ + 6);
        // The floor covers only the inner 11 by 11, so the outer ring stays wall material, as does
        // the ceiling at y + 6.
        EntranceShaftPiece.fillRect(world, chunkBox, mat.floor(), shaftX - 5, y, shaftZ - 5, shaftX + 5, y, shaftZ + 5);
        EntranceShaftPiece.fillRect(world, chunkBox, class_2246.field_10124.method_9564(),
                shaftX - 5, y + 1, shaftZ - 5, shaftX + 5, y + 5, shaftZ + 5);
        if (kind == DungeonKind.MINOTAUR) {
            // Binary-tree maze over the 11 by 11 floor: cells at even offsets, each opened to the cell
            // east or south of it. Seeded from the position, so every chunk builds the same maze.
            Random maze = new Random(31L * shaftX + shaftZ);
            // Index i is the x offset from shaftX - 5, and j is the z offset from shaftZ - 5.
            boolean[][] open = new boolean[11][11];
            for (int i = 0; i <= 10; i += 2) {
                for (int j = 0; j <= 10; j += 2) {
                    open[i][j] = true;
                    // Spots with odd i and odd j are never opened, so they always become walls
                    // unless kept. The cell at 10, 10 opens neither way.
                    if (i < 10 && (j == 10 || maze.nextBoolean())) open[i + 1][j] = true;
                    else if (j < 10) open[i][j + 1] = true;
                }
            }
            // Every spot left closed and not kept gets a wall from y + 1 to y + 5, up to the
            // ceiling.
            for (int i = 0; i <= 10; i++) {
                for (int j = 0; j <= 10; j++) {
                    int x = shaftX - 5 + i;
                    int z = shaftZ - 5 + j;
                    // The shaft's foot and the row from it to the lectern at shaftX + 3 stay open.
                    boolean kept = Math.abs(x - shaftX) <= 1 && Math.abs(z - shaftZ) <= 1
                            || z == shaftZ && x > shaftX && x <= shaftX + 3;
                    if (!open[i][j] && !kept) {
                        EntranceShaftPiece.fillRect(world, chunkBox, mat.column(), x, y + 1, z, x, y + 5, z);
                    }
                }
            }
        }
    }
}
