/*
 * Adds topics data to a Bundle, but only while the topicsEnabled flag in ConfigStore is true.
 */
package app.crash;

import android.os.Bundle;
import android.text.TextUtils;

import config.ConfigStore;

public final class TopicsBundleFiller implements BundleFiller {
    public final String topics;
    public final int topicsPolicy;

    public TopicsBundleFiller(String topics, int topicsPolicy) {
        this.topics = topics;
        this.topicsPolicy = topicsPolicy;
    }

    @Override
    public final void fillBundle(Object obj) {
        Bundle bundle = (Bundle) obj;
        FlagKey flagKey = FlagKeys.topicsEnabled;
        ConfigStore configStore = ConfigStore.instance;
        if (((Boolean) configStore.flags.get(flagKey)).booleanValue()) {
            // The two values are independent: topics is skipped when null or empty, and a policy
            // of -1 is skipped. For example, topics "" with policy 2 writes only atps = 2.
            if (!TextUtils.isEmpty(this.topics)) {
                bundle.putString("topics", this.topics);
            }
            int policy = this.topicsPolicy;
            if (policy != -1) {
                bundle.putInt("atps", policy);
            }
        }
    }
}
