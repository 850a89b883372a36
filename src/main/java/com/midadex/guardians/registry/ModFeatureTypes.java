package com.midadex.guardians.registry;

import com.midadex.guardians.TrialGuardians;

/** Nothing of the mod's own to register: its worldgen data uses vanilla types. */
public final class ModFeatureTypes {

    /**
     * Registers nothing; it only logs at debug level.
     */
    public static void register() {
        TrialGuardians.LOGGER.debug("[TrialGuardians] Feature types registered.");
    }

    private ModFeatureTypes() {}
}
