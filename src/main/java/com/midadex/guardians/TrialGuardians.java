/*
 * Brings the mod up from a loader entrypoint by calling the register methods of six registry
 * holder classes, one after another in a fixed order, and then logging one info line. MOD_ID
 * serves both as the logger name and as the namespace that other code uses when building
 * identifiers.
 */
package com.midadex.guardians;

import com.midadex.guardians.registry.ModFeatureTypes;
import com.midadex.guardians.registry.ModPlacementModifierTypes;
import com.midadex.guardians.registry.ModStructurePieceTypes;
import com.midadex.guardians.registry.ModStructurePlacements;
import com.midadex.guardians.registry.ModStructureProcessors;
import com.midadex.guardians.registry.ModStructureTypes;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TrialGuardians {

    /**
     * TrialGuardiansFabric builds its biome tag and feature identifiers from this field, while
     * ModStructurePieceTypes writes the same namespace out as a literal.
     */
    public static final String MOD_ID = "trial_guardians";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    /**
     * Called from a loader-specific entrypoint to bring up the whole mod.
     */
    public static void init() {
        // Feature/placement-modifier/piece/processor/structure registries
        // used by the dungeon jigsaw worldgen.
        ModFeatureTypes.register();
        ModPlacementModifierTypes.register();
        ModStructurePieceTypes.register();
        ModStructureProcessors.register();
        ModStructurePlacements.register();
        ModStructureTypes.register();

        LOGGER.info("[TrialGuardians] Jigsaw dungeon infrastructure registered.");
    }
}
