/*
 * Hydra variant of the shared chamber: it fixes only the piece type and kind. fromNbt ignores its
 * context and rebuilds a saved piece through the private constructor, which reads the shaft
 * position and floor height back from NBT.
 */
package com.midadex.guardians.worldgen.piece;

import com.midadex.guardians.registry.ModStructurePieceTypes;

import net.minecraft.class_2487;
import net.minecraft.class_6625;

/** The hydra's lair chamber at the foot of its shaft. */
public class HydraLairPiece extends DungeonChamberPiece {

    public HydraLairPiece(int shaftX, int shaftZ, int dungeonFloorY) {
        super(ModStructurePieceTypes.HYDRA_LAIR_PIECE, EntranceShaftPiece.DungeonKind.HYDRA, shaftX, shaftZ, dungeonFloorY);
    }

    private HydraLairPiece(class_2487 nbt) {
        super(ModStructurePieceTypes.HYDRA_LAIR_PIECE, EntranceShaftPiece.DungeonKind.HYDRA, nbt);
    }

    public static HydraLairPiece fromNbt(class_6625 ctx, class_2487 nbt) {
        return new HydraLairPiece(nbt);
    }
}
