/* Stand-in for the ad SDK: its schedulers. */
package core;

public class Schedulers {
    public static Object defaultScheduler;
}
