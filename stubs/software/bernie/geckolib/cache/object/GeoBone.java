// Stand-in.
package software.bernie.geckolib.cache.object;

public class GeoBone {
  private float rotX;
  private float rotY;

  /**
   * Only stores the angle; GeckoLib's setter also marks the bone's rotation as changed.
   */
  public void setRotX(float value) { rotX = value; }

  public void setRotY(float value) { rotY = value; }
}
