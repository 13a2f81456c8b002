package ubg.item;

import software.bernie.geckolib.renderer.GeoItemRenderer;

import ubg.item.model.SpegelA26B4C3ItemModel;
import ubg.procedures.SpegelA26B4C3ItemInHandTickProcedure;

public class SpegelA26B4C3Item extends GunItem {
	public SpegelA26B4C3Item() {
		super(() -> new GeoItemRenderer<>(new SpegelA26B4C3ItemModel()), SpegelA26B4C3ItemInHandTickProcedure::execute);
	}
}
