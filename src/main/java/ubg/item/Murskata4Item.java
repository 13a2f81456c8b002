package ubg.item;

import software.bernie.geckolib.renderer.GeoItemRenderer;

import ubg.item.model.Murskata4ItemModel;
import ubg.procedures.Murskata4ItemInHandTickProcedure;

public class Murskata4Item extends GunItem {
	public Murskata4Item() {
		super(() -> new GeoItemRenderer<>(new Murskata4ItemModel()), Murskata4ItemInHandTickProcedure::execute);
	}
}
