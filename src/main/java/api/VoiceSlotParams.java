package api;

/** A voice ad slot's settings: the id of the user the voice ad is for. */
public class VoiceSlotParams {

    public String userId;

    public VoiceSlotParams(String userId) {
        this.userId = userId;
    }
}
