package com.midadex.guardians.worldgen;

import com.midadex.guardians.registry.ModStructureTypes;
import com.midadex.guardians.worldgen.piece.EntranceShaftPiece;
import com.midadex.guardians.worldgen.piece.EntranceShaftPiece.DungeonKind;
import com.midadex.guardians.worldgen.piece.HydraLairPiece;
import com.midadex.guardians.worldgen.piece.MinotaurMazePiece;
import com.midadex.guardians.worldgen.piece.PhoenixForgePiece;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_2902;
import net.minecraft.class_3195;
import net.minecraft.class_7151;

/** A dungeon at its start chunk's center: the chamber a fixed depth below the terrain, the shaft up to it. */
public class DungeonStructure extends class_3195 {

    /** From the gazebo floor down to the dungeon floor; the shaft's ring wall needs more than 7. */
    private static final int DEPTH = 20;

    private final DungeonKind kind;

    /**
     * The config holds no kind; the codec registered for each type passes it in.
     */
    public DungeonStructure(class_3195.class_7302 config, DungeonKind kind) {
        super(config);
        this.kind = kind;
    }

    @Override
    protected Optional<class_3195.class_7150> method_38676(class_3195.class_7149 context) {
        // The start chunk's center: chunk (1, -2) gives 24, -24.
        int x = context.comp_568().method_33940();
        int z = context.comp_568().method_33942();
        int surfaceY = context.comp_562().method_16397(x, z, class_2902.class_2903.field_13194,
                context.comp_569(), context.comp_564());
        // Terrain at 70 puts the floor at 50 and the chamber's ceiling at 56.
        int floorY = surfaceY - DEPTH;
        // Always returns a start, so this method never rejects a position.
        return Optional.of(new class_3195.class_7150(new class_2338(x, surfaceY, z), collector -> {
            // The chamber goes first, so the shaft's carve opens its ceiling.
            collector.method_35462(switch (kind) {
                case HYDRA -> new HydraLairPiece(x, z, floorY);
                case PHOENIX -> new PhoenixForgePiece(x, z, floorY);
                case MINOTAUR -> new MinotaurMazePiece(x, z, floorY);
            });
            // The shaft runs from the dungeon floor up to the surface height found above.
            collector.method_35462(new EntranceShaftPiece(kind, x, z, floorY, surfaceY));
        }));
    }

    @Override
    public class_7151<?> method_41618() {
        // Must name the type whose codec carries the same kind, or a decoded structure would
        // report another type.
        return switch (kind) {
            case HYDRA -> ModStructureTypes.HYDRA_LAIR;
            case PHOENIX -> ModStructureTypes.PHOENIX_FORGE;
            case MINOTAUR -> ModStructureTypes.MINOTAUR_MAZE;
        };
    }
}
