/*
 * Shows a toolbar's overflow menu.
 */
package unnamed;

public class OverflowMenuPresenter {
    public boolean overflowMenuShowing;

    public boolean isOverflowMenuShowing() {
        return this.overflowMenuShowing;
    }
}
