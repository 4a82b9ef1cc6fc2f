package api;

/** Listener of a splash slot. */
public interface SplashParams extends AdSlotParams {
}
