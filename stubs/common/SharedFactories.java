/* Stand-in for the ad SDK: its shared factories. */
package common;

import app.crash.SharedValueFactory;

public class SharedFactories {
    public static Object baseFactory;
    public static SharedValueFactory executorFactory;
}
