// Stand-in for the Titanium SDK's KrollModule: carries a module's events to the listeners the script added.
package org.appcelerator.kroll;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

public class KrollModule {
    private final Map<String, List<Consumer<Object>>> listeners = new HashMap<>();

    public void addEventListener(String eventName, Consumer<Object> listener) {
        listeners.computeIfAbsent(eventName, name -> new ArrayList<>()).add(listener);
    }

    public void fireEvent(String eventName, Object data) {
        for (Consumer<Object> listener : listeners.getOrDefault(eventName, List.of())) {
            listener.accept(data);
        }
    }
}
