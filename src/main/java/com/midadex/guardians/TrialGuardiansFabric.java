/*
 * Fabric entrypoint that runs the shared init first and then attaches nine placed features, three
 * per dungeon, to biomes chosen by the mod's own biome tags. addHints turns a tag name and several
 * feature names into identifiers in the mod's namespace. It then asks Fabric's BiomeModifications
 * to add each feature, at one fixed generation step, to every biome matched by that tag.
 */
package com.midadex.guardians;

import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.biome.v1.BiomeModifications;
import net.fabricmc.fabric.api.biome.v1.BiomeSelectors;
import net.minecraft.class_1959;
import net.minecraft.class_2893;
import net.minecraft.class_2960;
import net.minecraft.class_5321;
import net.minecraft.class_6862;
import net.minecraft.class_7924;

public class TrialGuardiansFabric implements ModInitializer {

    @Override
    public void onInitialize() {
        TrialGuardians.init();
        registerHintFeatures();
    }

    /**
     * Injects the 9 standalone hint features into their biome tags using Fabric's
     * built-in BiomeModifications API.
     */
    private static void registerHintFeatures() {
        addHints("minotaur_surface_biomes",
                "minotaur_hint_far", "minotaur_hint_medium", "minotaur_hint_close");
        addHints("hydra_surface_biomes",
                "hydra_hint_far", "hydra_hint_medium", "hydra_hint_close");
        addHints("phoenix_hints_overworld",
                "phoenix_hint_far", "phoenix_hint_medium", "phoenix_hint_close");
    }

    /**
     * Each feature id becomes exactly one addFeature call, so an empty list adds nothing, and the
     * one tag key built here is shared by every feature in the call.
     */
    private static void addHints(String biomeTag, String... featureIds) {
        class_6862<class_1959> tag = class_6862.method_40092(
                class_7924.field_41236,
                class_2960.method_60655(TrialGuardians.MOD_ID, biomeTag));
        for (String id : featureIds) {
            BiomeModifications.addFeature(
                    BiomeSelectors.tag(tag),
                    class_2893.class_2895.field_13178,
                    class_5321.method_29179(class_7924.field_41245,
                            class_2960.method_60655(TrialGuardians.MOD_ID, id)));
        }
    }
}
