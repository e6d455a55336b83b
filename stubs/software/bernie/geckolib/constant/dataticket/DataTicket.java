// Stand-in.
package software.bernie.geckolib.constant.dataticket;

public class DataTicket<D> {
  private final String id;

  /**
   * The object type is dropped, unlike GeckoLib.
   */
  public DataTicket(String id, Class<? extends D> objectType) { this.id = id; }

  public String id() { return id; }
}
