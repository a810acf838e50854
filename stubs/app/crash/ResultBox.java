/* Stand-in for the ad SDK: a box holding a result. */
package app.crash;

public class ResultBox {
    public Object result;
}
