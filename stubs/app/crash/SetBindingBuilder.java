/* Stand-in for the ad SDK: a builder of a set binding. */
package app.crash;

public class SetBindingBuilder {
    public SetBindingBuilder(int a, int b) {}
    public void addItem(Object item) {}
    public void addGroup(Object group) {}
    public SetBinding build() { return null; }
}
