// Stand-in.
package net.neoforged.fml.event.lifecycle;

import java.util.*;
import java.util.concurrent.CompletableFuture;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLCommonSetupEvent extends Event implements IModBusEvent {
  private final List<Runnable> work = new ArrayList<>();

  /**
   * Nothing here runs the queue; the loader runs queued work itself.
   */
  public CompletableFuture<Void> enqueueWork(Runnable work) {
    CompletableFuture<Void> done = new CompletableFuture<>();
    this.work.add(() -> {
      work.run();
      done.complete(null);
    });
    return done;
  }

  public List<Runnable> getEnqueuedWork() { return work; }
}
