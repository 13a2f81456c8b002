// Stand-in for GeckoLib 4.x.
package software.bernie.geckolib.animatable.client;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public interface GeoRenderProvider {
	GeoItemRenderer<?> getGeoItemRenderer();
}
