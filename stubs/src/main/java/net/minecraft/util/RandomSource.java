// Stand-in for Minecraft 1.21.1. Seedable by the host through setSeed.
package net.minecraft.util;

import java.util.Random;

public class RandomSource extends Random {
}
