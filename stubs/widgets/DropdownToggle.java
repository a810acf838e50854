/*
 * Stand-in for Material Components' dropdown menu toggle (its text input layout end icon), which
 * the registry doesn't serve: toggle opens a closed dropdown and closes an open one.
 */
package widgets;

public class DropdownToggle {
    public boolean open;

    public void toggle() {
        open = !open;
    }
}
