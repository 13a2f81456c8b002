// Stand-in for NeoForge 21.1. Entries are created and bound when the host posts RegisterEvent.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	/** The id of each registered object, as the game's registries keep it. */
	public static final Map<Object, ResourceLocation> IDS = new HashMap<>();
	private final String namespace;
	private final List<Runnable> binders = new ArrayList<>();

	DeferredRegister(String namespace) {
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(String registry, String namespace) {
		// The registry name is ignored, so every register binds its entries on each RegisterEvent;
		// NeoForge binds only during the event for its own registry.
		return new DeferredRegister<>(namespace);
	}

	public static Items createItems(String namespace) {
		return new Items(namespace);
	}

	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		DeferredHolder<T, I> holder = holder(ResourceLocation.fromNamespaceAndPath(namespace, name));
		binders.add(() -> IDS.put(holder.value = supplier.get(), holder.getId()));
		return holder;
	}

	<I extends T> DeferredHolder<T, I> holder(ResourceLocation id) {
		return new DeferredHolder<>(id);
	}

	public void register(IEventBus bus) {
		bus.addListener(RegisterEvent.class, event -> binders.forEach(Runnable::run));
	}

	public static class Items extends DeferredRegister<Item> {
		Items(String namespace) {
			super(namespace);
		}

		@Override
		public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
			return (DeferredItem<I>) super.<I>register(name, supplier);
		}

		@Override
		<I extends Item> DeferredHolder<Item, I> holder(ResourceLocation id) {
			return new DeferredItem<>(id);
		}
	}
}
