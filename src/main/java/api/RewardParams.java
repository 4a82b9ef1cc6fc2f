package api;

/** Listener of a reward video slot. */
public interface RewardParams extends AdSlotParams {
}
