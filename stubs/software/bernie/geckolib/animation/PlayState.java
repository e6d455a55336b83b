// Stand-in: GeckoLib.
package software.bernie.geckolib.animation;

public enum PlayState {
    CONTINUE,
    STOP
}
