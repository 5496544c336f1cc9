/*
 * AppUtils.bindClickCommand calls onAction on every click of the bound view.
 */
package unnamed;

/**
 * A command bound to a view's click.
 */
public interface ClickHandler {
    void onAction();
}
