/*
 * Registers one structure type per dungeon kind, under the mod's id, as the class initializes.
 * DungeonStructure hands these same constants back as its type. The register method only logs, but
 * calling it forces class initialization, which runs the registrations.
 */
package com.midadex.guardians.registry;

import com.midadex.guardians.TrialGuardians;
import com.midadex.guardians.worldgen.DungeonStructure;
import com.midadex.guardians.worldgen.piece.EntranceShaftPiece.DungeonKind;
import com.mojang.serialization.MapCodec;

import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_3195;
import net.minecraft.class_7151;
import net.minecraft.class_7923;

/** Registers the three dungeon structure types, each with a codec for its own kind. */
public final class ModStructureTypes {

    public static final class_7151<DungeonStructure> HYDRA_LAIR = register("hydra_lair", DungeonKind.HYDRA);

    public static final class_7151<DungeonStructure> PHOENIX_FORGE = register("phoenix_forge", DungeonKind.PHOENIX);

    public static final class_7151<DungeonStructure> MINOTAUR_MAZE = register("minotaur_maze", DungeonKind.MINOTAUR);

    private static class_7151<DungeonStructure> register(String name, DungeonKind kind) {
        // The lambda captures kind, so every structure this codec decodes belongs to the type's
        // own dungeon kind.
        MapCodec<DungeonStructure> codec = class_3195.method_42699(config -> new DungeonStructure(config, kind));
        // The supplier always returns the one codec built above.
        return class_2378.method_10230(class_7923.field_41147,
                class_2960.method_60655(TrialGuardians.MOD_ID, name), () -> codec);
    }

    public static void register() {
        TrialGuardians.LOGGER.debug("[TrialGuardians] Structure types registered.");
    }

    private ModStructureTypes() {}
}
