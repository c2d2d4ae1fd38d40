// Stand-in for Bukkit's Event, with Cancellable's flag
package org.bukkit.event;

public class Event
{
	private boolean	cancelled;

	public boolean isCancelled()
	{
		return this.cancelled;
	}

	public void setCancelled(boolean cancel)
	{
		this.cancelled = cancel;
	}
}
