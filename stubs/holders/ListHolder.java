/* Stand-in for the ad SDK: a holder of a list. */
package holders;

public class ListHolder {
    public Object items;
}
