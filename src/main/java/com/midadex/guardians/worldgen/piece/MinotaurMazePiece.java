/*
 * Minotaur variant of the shared chamber. Passing the MINOTAUR kind is what makes
 * DungeonChamberPiece carve its position-seeded maze, and the rebuilt piece carves the same one.
 * fromNbt restores a piece from the saved shaft position and floor.
 */
package com.midadex.guardians.worldgen.piece;

import com.midadex.guardians.registry.ModStructurePieceTypes;

import net.minecraft.class_2487;
import net.minecraft.class_6625;

/** The minotaur's chamber at the foot of its shaft, with maze walls inside it. */
public class MinotaurMazePiece extends DungeonChamberPiece {

    public MinotaurMazePiece(int shaftX, int shaftZ, int dungeonFloorY) {
        super(ModStructurePieceTypes.MINOTAUR_MAZE_PIECE, EntranceShaftPiece.DungeonKind.MINOTAUR, shaftX, shaftZ, dungeonFloorY);
    }

    private MinotaurMazePiece(class_2487 nbt) {
        super(ModStructurePieceTypes.MINOTAUR_MAZE_PIECE, EntranceShaftPiece.DungeonKind.MINOTAUR, nbt);
    }

    public static MinotaurMazePiece fromNbt(class_6625 ctx, class_2487 nbt) {
        return new MinotaurMazePiece(nbt);
    }
}
