package callback;

import org.xutils.common.Callback;

/** Hears how xUtils loading an ad image into a view ends (the drawable arrives as an Object). */
@SuppressWarnings("rawtypes")
public interface ImageLoadCallback extends Callback.CommonCallback {
}
