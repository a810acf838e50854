/*
 * Holds a view with its component, event source and config, and creates listener sets from given
 * sets.
 */
package app.crash;

import android.view.View;

import java.util.Set;

public class ViewBundle {
    public final View view;
    public final ViewComponent component;
    public final ViewEventSource eventSource;
    public final ViewConfig config;

    public ViewBundle(View view, ViewComponent component, ViewEventSource eventSource, ViewConfig config) {
        this.view = view;
        this.component = component;
        this.eventSource = eventSource;
        this.config = config;
    }

    public ViewListenerSet createListenerSet(Set set) {
        // Returns a new ViewListenerSet around the given set on each call, and does not store it
        // in the bundle.
        return new ViewListenerSet(set);
    }
}
