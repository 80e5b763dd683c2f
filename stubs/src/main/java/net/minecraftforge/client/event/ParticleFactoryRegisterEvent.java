// Stand-in for the loader's ParticleFactoryRegisterEvent: fired on the client mod bus after the registries, before client setup.
package net.minecraftforge.client.event;

import net.minecraftforge.eventbus.api.Event;

public class ParticleFactoryRegisterEvent extends Event {
}
