// Stand-in for NeoForge 21.1.
package net.neoforged.neoforge.registries;

import net.neoforged.bus.api.Event;

/**
 * Carries no registry key, so listeners cannot tell which registry is being filled.
 */
public class RegisterEvent extends Event {
}
