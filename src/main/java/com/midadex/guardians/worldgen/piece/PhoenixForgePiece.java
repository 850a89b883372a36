/*
 * Phoenix variant of the shared chamber, which differs from the others only in its piece type and
 * the kind's materials. fromNbt ignores its context and restores the shaft position and floor
 * height that the base class saved.
 */
package com.midadex.guardians.worldgen.piece;

import com.midadex.guardians.registry.ModStructurePieceTypes;

import net.minecraft.class_2487;
import net.minecraft.class_6625;

/** The phoenix's forge chamber at the foot of its shaft. */
public class PhoenixForgePiece extends DungeonChamberPiece {

    public PhoenixForgePiece(int shaftX, int shaftZ, int dungeonFloorY) {
        super(ModStructurePieceTypes.PHOENIX_FORGE_PIECE, EntranceShaftPiece.DungeonKind.PHOENIX, shaftX, shaftZ, dungeonFloorY);
    }

    private PhoenixForgePiece(class_2487 nbt) {
        super(ModStructurePieceTypes.PHOENIX_FORGE_PIECE, EntranceShaftPiece.DungeonKind.PHOENIX, nbt);
    }

    public static PhoenixForgePiece fromNbt(class_6625 ctx, class_2487 nbt) {
        return new PhoenixForgePiece(nbt);
    }
}
