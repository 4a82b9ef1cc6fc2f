package view;

/** What the bookshelf's presenter reports to its pages. */
public interface BookShelfView {

    void ShowToast(String msg);
}
