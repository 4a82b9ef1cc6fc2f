package api;

/** Listener of an express (feed) slot. */
public interface ExpressSlotParams extends AdSlotParams {
}
