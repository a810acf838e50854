/* Stand-in for the ad SDK: a base class it keeps in androidx.lifecycle. */
package androidx.lifecycle;

public class p_2 {
    public Object l;
    public p_2(int a) {}
}
