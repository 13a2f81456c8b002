package ubg.item;

import software.bernie.geckolib.renderer.GeoItemRenderer;

import ubg.item.model.WeylarBbI7ItemModel;
import ubg.procedures.WeylarBbI7ItemInHandTickProcedure;

public class WeylarBbI7Item extends GunItem {
	public WeylarBbI7Item() {
		super(() -> new GeoItemRenderer<>(new WeylarBbI7ItemModel()), WeylarBbI7ItemInHandTickProcedure::execute);
	}
}
