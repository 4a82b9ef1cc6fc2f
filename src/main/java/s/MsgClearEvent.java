package s;

/** Posted on the EventBus when system messages are marked read: how many, and why. */
public class MsgClearEvent {

    private final int count;
    private final String msg;

    public MsgClearEvent(int count, String msg) {
        this.count = count;
        this.msg = msg;
    }

    public int getCount() {
        return count;
    }

    public String getMsg() {
        return msg;
    }
}
