// Stand-in for the Bukkit 1.12 API.
package org.bukkit.plugin;

import java.lang.reflect.*;
import java.util.*;

import org.bukkit.event.*;

public class PluginManager {
    public final Map<String, Plugin> plugins = new HashMap<>();
    public final List<Listener> listeners = new ArrayList<>();

    public Plugin getPlugin(String name) { return plugins.get(name); }
    /**
     * Ignores the plugin and checks nothing.
     */
    public void registerEvents(Listener listener, Plugin plugin) { listeners.add(listener); }

    /** Hands the event to each registered handler whose parameter takes it; a failing handler is reported. */
    public void callEvent(Event event) {
        // There are no priorities, no ignoreCancelled and no HandlerList, so handlers run in
        // registration and reflection order.
        for (Listener listener : listeners) {
            for (Method method : listener.getClass().getMethods()) {
                if (method.isAnnotationPresent(EventHandler.class) && method.getParameterCount() == 1
                        && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(listener, event);
                    } catch (IllegalAccessException | InvocationTargetException e) {
                        System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + listener.getClass().getName() + ": " + e.getCause());
                    }
                }
            }
        }
    }
}
