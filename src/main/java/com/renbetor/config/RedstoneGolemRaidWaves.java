package com.renbetor.config;

public class RedstoneGolemRaidWaves {
    // Simple wave configuration
    // Index = wave number (0 = wave 1, 1 = wave 2, etc.)
    // Value = number of golems to spawn in that wave

    public static int[] getRedstoneGolemWaves() {
        return new int[]{
                0,  // Wave 1 (index 0)
                0,  // Wave 2 (index 1)
                1,  // Wave 3 (index 2) - First waves
                1,  // Wave 4 (index 3)
                1,  // Wave 5 (index 4)
                1,  // Wave 6 (index 5)
                2,  // Wave 7 (index 6) - Harder waves
                2,  // Wave 8 (index 7)
                // Add more waves as needed

        };
    }
}
