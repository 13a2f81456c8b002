// Stand-in for GeckoLib 4.x.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;

public class GeckoLibUtil {
	public static AnimatableInstanceCache createInstanceCache(GeoItem animatable) {
		return new AnimatableInstanceCache(animatable);
	}
}
