package mvpview;

/** What the home screen shows for its presenter. */
public interface HomeView {

    void ShowToast(String msg);
}
