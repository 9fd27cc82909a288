/*
 * Reports a tab click, identified by an int tab value.
 */
package zalvenia.presenter.manager;

public interface TabMenuManager {

    void onTabClick(int tab);
}
