package architectury_inject_trial_guardians_common_db21855a62e1471b92a8dd1c65dc6d0a_0fd584b3f0398cf14f0a2840fda9b573041b708e46f161402216f2d8400ec391trial_guardianscommon1111211devjar;

/**
 * Utility class to get the current platform.
 */
public final class PlatformMethods {
    /**
     * Get the current platform Architectury is running on.
     *
     * @return the current platform name
     */
    public static String getCurrentTarget() {
        // The returned value is a constant, so every call sees the same platform name.
        return "fabric";
    }
}
