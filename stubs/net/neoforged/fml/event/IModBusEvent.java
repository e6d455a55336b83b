// Stand-in: loader.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
