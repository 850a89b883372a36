/*
 * Holds the four dungeon structure piece types, each registered under the "trial_guardians"
 * namespace with its piece class's fromNbt method as the loader. The pieces point back at these
 * constants, so a saved piece is matched to its loader by the identifier given here.
 */
package com.midadex.guardians.registry;

import com.midadex.guardians.TrialGuardians;
import com.midadex.guardians.worldgen.piece.EntranceShaftPiece;
import com.midadex.guardians.worldgen.piece.HydraLairPiece;
import com.midadex.guardians.worldgen.piece.MinotaurMazePiece;
import com.midadex.guardians.worldgen.piece.PhoenixForgePiece;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3773;
import net.minecraft.class_7923;

/**
 * Registers each dungeon's structure piece type alongside its matching
 * {@code fromNbt} loader. {@link #register()} is called from the mod's init
 * so that this class, and with it the registrations, gets loaded.
 */
@SuppressWarnings("deprecation")
public final class ModStructurePieceTypes {

    public static final class_3773 HYDRA_LAIR_PIECE =
            class_2378.method_10230(class_7923.field_41146,
                    class_2960.method_60655("trial_guardians", "hydra_lair_piece"),
                    HydraLairPiece::fromNbt);

    public static final class_3773 PHOENIX_FORGE_PIECE =
            class_2378.method_10230(class_7923.field_41146,
                    class_2960.method_60655("trial_guardians", "phoenix_forge_piece"),
                    PhoenixForgePiece::fromNbt);

    public static final class_3773 MINOTAUR_MAZE_PIECE =
            class_2378.method_10230(class_7923.field_41146,
                    class_2960.method_60655("trial_guardians", "minotaur_maze_piece"),
                    MinotaurMazePiece::fromNbt);

    /**
     * EntranceShaftPiece passes this constant to its superclass both when it is built fresh and
     * when it is read from NBT, and its fromNbt ignores the context argument.
     */
    public static final class_3773 ENTRANCE_SHAFT_PIECE =
            class_2378.method_10230(class_7923.field_41146,
                    class_2960.method_60655("trial_guardians", "entrance_shaft_piece"),
                    EntranceShaftPiece::fromNbt);

    public static void register() {
        // Logging is the only work done here, and because the class is initialized before this
        // body runs, every static registration above has already happened.
        TrialGuardians.LOGGER.debug("[TrialGuardians] Structure piece types registered.");
    }

    private ModStructurePieceTypes() {}
}
