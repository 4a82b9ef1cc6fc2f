package presenter;

import com.android.zhhr.data.entity.BaseBean;
import com.android.zhhr.data.entity.LoginBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import util.AccountManager;

/** What the presenters share in calling the API server. */
final class ApiCalls {

    private ApiCalls() {
    }

    /**
     * Runs {@code call} off the main thread: a reply with code 200 goes to {@code onOk} on the main
     * thread; the message of another code, or of a failed call, to {@code onError}.
     */
    static <B extends BaseBean> void call(Observable<B> call, Consumer<B> onOk, Consumer<String> onError) {
        call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    if (bean.getCode() == 200) {
                        onOk.accept(bean);
                    } else {
                        onError.accept(bean.getMsg());
                    }
                }, e -> onError.accept(e.getMessage()));
    }

    /** The logged-in user's id and token, both null when nobody is logged in. */
    static String[] user() {
        LoginBean.UserBean user = AccountManager.getUser();
        return user == null ? new String[2] : new String[]{user.getUid(), user.getToken()};
    }
}
