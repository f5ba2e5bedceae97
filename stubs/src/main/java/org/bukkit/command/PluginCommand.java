// Stand-in for the Bukkit 1.12 API.
package org.bukkit.command;

public class PluginCommand extends Command {
    private CommandExecutor executor;

    /**
     * The executor starts null, not the owning plugin as in Bukkit.
     */
    public PluginCommand(String name) { super(name); }

    public CommandExecutor getExecutor() { return executor; }
    public void setExecutor(CommandExecutor executor) { this.executor = executor; }
}
