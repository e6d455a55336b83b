// Stand-in.
package software.bernie.geckolib.cache.object;

public class GeoBone {
  private final String name;
  private float rotX;
  private float rotY;

  public GeoBone(GeoBone parent, String name, Boolean mirror, Double inflate, Boolean dontRender, Integer reset) { this.name = name; }

  public String getName() { return name; }

  public float getRotX() { return rotX; }

  public float getRotY() { return rotY; }

  public void setRotX(float value) { rotX = value; }

  public void setRotY(float value) { rotY = value; }
}
