/*
 * Empty abstract base that lets the list builders return mixed view models as
 * ArrayList<BaseViewModel>.
 */
package zalvenia.model;

public abstract class BaseViewModel {
}
