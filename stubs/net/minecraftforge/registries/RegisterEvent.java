// Stand-in of the game (Minecraft 1.20.1 / Forge 47) for this mod, see README.
package net.minecraftforge.registries;

import net.minecraftforge.eventbus.api.Event;

/** Posted on the mod bus once for each registry, when its entries are due. */
public class RegisterEvent extends Event {
    private final ForgeRegistries.Registry<?> registry;

    public RegisterEvent(ForgeRegistries.Registry<?> registry) { this.registry = registry; }

    public ForgeRegistries.Registry<?> getRegistry() { return registry; }
}
