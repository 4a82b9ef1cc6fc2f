package adapter;

import android.content.Context;

import org.json.JSONObject;

/** Initialises one ad network with the ids of its JSON config. */
public abstract class InitAdapterBase {

    protected final JSONObject params;
    private final Context context;

    public InitAdapterBase(Context context, JSONObject params) {
        this.context = context;
        this.params = params;
    }

    public Context getContext() {
        return context;
    }

    /** Returns whether the network was initialised. */
    public abstract boolean init();
}
