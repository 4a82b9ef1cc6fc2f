package s;

/** Posted on the EventBus when system messages are marked read; subscribers take how many from it. */
public class MsgClearEvent {

    private final int count;

    public MsgClearEvent(int count, String msg) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
