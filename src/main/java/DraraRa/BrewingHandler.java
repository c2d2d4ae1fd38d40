/*
 * Lets permitted players edit a brewing stand's brewing time and fuel level through a 54-slot
 * chest menu, opened by sneak-right-clicking the stand. One menu is cached per stand location and
 * shared by everyone who opens it. updateInventory rebuilds that menu from the live block state
 * when it is opened, and again every 10 ticks while anyone views it. Each editing player is mapped
 * to the stand they opened, and clicks on the menu's buttons change that block and write it back.
 * Closing an inventory ends the player's mapping.
 */
package DraraRa;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.BlockState;
import org.bukkit.block.BrewingStand;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.inventory.ClickType;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.inventory.InventoryCloseEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.scheduler.BukkitRunnable;

public class BrewingHandler implements Listener
{
	/**
	 * Maps each editing player to a snapshot of the stand they opened. Only the snapshot's block
	 * is read back, never its stored values. A player already present cannot open a second editor.
	 */
	private Map<Player, BlockState> 	brewingEditors = new HashMap<Player, BlockState>();
	/**
	 * Holds one shared menu per stand location, created lazily by loadInventory and never removed.
	 * clickEditor recognises menus by searching these values.
	 */
	private Map<Location, Inventory>	brewingInventories = new HashMap<Location, Inventory>();
	// Minor Minecraft version, e.g. 12 for 1.12
	private static int					versionId = Integer.parseInt(Bukkit.getBukkitVersion().split("-")[0].replace(".", "#").split("#")[1]);

	public BrewingHandler()
	{
		// Starts a repeating task whose first run and period are both 10 ticks. It refreshes every
		// cached menu that has at least one viewer, so changes made to the block elsewhere show up
		// in open menus.
		new BukkitRunnable()
		{
			@Override
			public void run()
			{
				for (Map.Entry<Location, Inventory> entry : BrewingHandler.this.brewingInventories.entrySet())
					if (entry.getValue().getViewers().size() > 0)
						BrewingHandler.this.updateInventory(entry.getValue(), entry.getKey().getBlock().getState());
			}
		}.runTaskTimer(Main.getInstance(), 10L, 10L);
	}

	/**
	 * Returns the cached menu for this location after refreshing it from the block. Otherwise it
	 * creates a menu titled with the InventoryName message, fills it and caches it, so every
	 * caller gets the same instance for the same location.
	 */
	private Inventory loadInventory(Location location)
	{
		if (this.brewingInventories.containsKey(location))
		{
			this.updateInventory(this.brewingInventories.get(location), location.getBlock().getState());

			return this.brewingInventories.get(location);
		}
		else
		{
			Inventory inventory = Bukkit.createInventory(null, 9*6, Main.getInstance().getConfiguration().getMessage("InventoryName"));
			this.updateInventory(inventory, location.getBlock().getState());

			this.brewingInventories.put(location, inventory);

			return inventory;
		}
	}

	/**
	 * Redraws the whole menu from a block state that must be a BrewingStand, or the cast fails.
	 * All 54 slots are first reset to filler panes, then buttons, readouts, arrow heads and copies
	 * of the stand's items are placed over them.
	 */
	private void updateInventory(Inventory inventory, BlockState state)
	{
		BrewingStand blockBrewingStand = (BrewingStand)state;
		for (int i = 0; i < 9*6; i++) inventory.setItem(i, ItemStackUtils.getItem(Material.STAINED_GLASS_PANE, 1, 7, " "));
		// Slot positions depend on versionId. Above 8, remove buttons sit at 1 and 3, add buttons
		// at 19 and 21 and readouts at 10 and 12, matching the time and fuel columns clickEditor
		// reacts to. At 8 or below only the time column exists, at slots 10, 19 and 28.
		inventory.setItem(versionId > 8? 1 : 10, ItemStackUtils.getItem(Material.WOOD_BUTTON, 1, 0, Main.getInstance().getConfiguration().getMessage("RemoveTime")));
		if (versionId > 8) inventory.setItem(3, ItemStackUtils.getItem(Material.WOOD_BUTTON, 1, 0, Main.getInstance().getConfiguration().getMessage("RemoveTime")));
		inventory.setItem(versionId > 8? 19: 28 , ItemStackUtils.getItem(Material.WOOD_BUTTON, 1, 0, Main.getInstance().getConfiguration().getMessage("AddTime")));
		if (versionId > 8) inventory.setItem(21, ItemStackUtils.getItem(Material.WOOD_BUTTON, 1, 0, Main.getInstance().getConfiguration().getMessage("AddTime")));
		// Brewing time is in ticks and is shown in seconds by dividing by 20, e.g. 400 ticks
		// prints as 20.0. The fuel level below is divided the same way.
		inventory.setItem(versionId > 8? 10: 19, ItemStackUtils.getItem(Material.COAL, 1, 1, Main.getInstance().getConfiguration().getMessage("BrewingTime").replace("%time%", String.valueOf(blockBrewingStand.getBrewingTime()/20.0))));
		if (versionId > 8) inventory.setItem(12, ItemStackUtils.getItem(Material.LAVA_BUCKET, 1, 0, Main.getInstance().getConfiguration().getMessage("FuelLevel").replace("%level%", String.valueOf(blockBrewingStand.getFuelLevel()/20.0))));
		inventory.setItem(14, ItemStackUtils.getTexturedSkull(Main.getInstance().getConfiguration().getMessage("ArrowPotionResult"), "eyJ0aW1lc3RhbXAiOjE0OTU3NTIwMTE5NjIsInByb2ZpbGVJZCI6IjY4ZjU5YjliNWIwYjRiMDVhOWYyZTFkMTQwNWFhMzQ4IiwicHJvZmlsZU5hbWUiOiJNSEZfQXJyb3dEb3duIiwic2lnbmF0dXJlUmVxdWlyZWQiOnRydWUsInRleHR1cmVzIjp7IlNLSU4iOnsidXJsIjoiaHR0cDovL3RleHR1cmVzLm1pbmVjcmFmdC5uZXQvdGV4dHVyZS8yZGFkZDc1NWQwODUzNzM1MmJmN2E5M2UzYmI3ZGQ0ZDczMzEyMWQzOWYyZmI2NzA3M2NkNDcxZjU2MTE5NGRkIn19fQ=="));
		inventory.setItem(15, ItemStackUtils.getTexturedSkull(Main.getInstance().getConfiguration().getMessage("ArrowPotionResult"), "eyJ0aW1lc3RhbXAiOjE0OTU3NTIwMTE5NjIsInByb2ZpbGVJZCI6IjY4ZjU5YjliNWIwYjRiMDVhOWYyZTFkMTQwNWFhMzQ4IiwicHJvZmlsZU5hbWUiOiJNSEZfQXJyb3dEb3duIiwic2lnbmF0dXJlUmVxdWlyZWQiOnRydWUsInRleHR1cmVzIjp7IlNLSU4iOnsidXJsIjoiaHR0cDovL3RleHR1cmVzLm1pbmVjcmFmdC5uZXQvdGV4dHVyZS8yZGFkZDc1NWQwODUzNzM1MmJmN2E5M2UzYmI3ZGQ0ZDczMzEyMWQzOWYyZmI2NzA3M2NkNDcxZjU2MTE5NGRkIn19fQ=="));
		inventory.setItem(16, ItemStackUtils.getTexturedSkull(Main.getInstance().getConfiguration().getMessage("ArrowPotionResult"), "eyJ0aW1lc3RhbXAiOjE0OTU3NTIwMTE5NjIsInByb2ZpbGVJZCI6IjY4ZjU5YjliNWIwYjRiMDVhOWYyZTFkMTQwNWFhMzQ4IiwicHJvZmlsZU5hbWUiOiJNSEZfQXJyb3dEb3duIiwic2lnbmF0dXJlUmVxdWlyZWQiOnRydWUsInRleHR1cmVzIjp7IlNLSU4iOnsidXJsIjoiaHR0cDovL3RleHR1cmVzLm1pbmVjcmFmdC5uZXQvdGV4dHVyZS8yZGFkZDc1NWQwODUzNzM1MmJmN2E5M2UzYmI3ZGQ0ZDczMzEyMWQzOWYyZmI2NzA3M2NkNDcxZjU2MTE5NGRkIn19fQ=="));
		ItemStack[] items;
		// The first three entries of the stand's item array are copied into slots 23 to 25, under
		// the arrow heads at 14 to 16. These copies are display only, because clicks inside the
		// menu are cancelled.
		if (versionId > 8) items = blockBrewingStand.getInventory().getStorageContents();
		else items = blockBrewingStand.getInventory().getContents();
		inventory.setItem(23, items[0]);
		inventory.setItem(24, items[1]);
		inventory.setItem(25, items[2]);
		if (versionId > 8) inventory.setItem(39, ItemStackUtils.getTexturedSkull(Main.getInstance().getConfiguration().getMessage("ArrowFuel"), "eyJ0aW1lc3RhbXAiOjE0OTU3NTIwMTE5NjIsInByb2ZpbGVJZCI6IjY4ZjU5YjliNWIwYjRiMDVhOWYyZTFkMTQwNWFhMzQ4IiwicHJvZmlsZU5hbWUiOiJNSEZfQXJyb3dEb3duIiwic2lnbmF0dXJlUmVxdWlyZWQiOnRydWUsInRleHR1cmVzIjp7IlNLSU4iOnsidXJsIjoiaHR0cDovL3RleHR1cmVzLm1pbmVjcmFmdC5uZXQvdGV4dHVyZS8yZGFkZDc1NWQwODUzNzM1MmJmN2E5M2UzYmI3ZGQ0ZDczMzEyMWQzOWYyZmI2NzA3M2NkNDcxZjU2MTE5NGRkIn19fQ=="));
		inventory.setItem(versionId > 8? 41 : 40, ItemStackUtils.getTexturedSkull(Main.getInstance().getConfiguration().getMessage("ArrowIngredient"), "eyJ0aW1lc3RhbXAiOjE0OTU3NTIwMTE5NjIsInByb2ZpbGVJZCI6IjY4ZjU5YjliNWIwYjRiMDVhOWYyZTFkMTQwNWFhMzQ4IiwicHJvZmlsZU5hbWUiOiJNSEZfQXJyb3dEb3duIiwic2lnbmF0dXJlUmVxdWlyZWQiOnRydWUsInRleHR1cmVzIjp7IlNLSU4iOnsidXJsIjoiaHR0cDovL3RleHR1cmVzLm1pbmVjcmFmdC5uZXQvdGV4dHVyZS8yZGFkZDc1NWQwODUzNzM1MmJmN2E5M2UzYmI3ZGQ0ZDczMzEyMWQzOWYyZmI2NzA3M2NkNDcxZjU2MTE5NGRkIn19fQ=="));
		if (versionId > 8) inventory.setItem(49, ItemStackUtils.getItem(Material.STAINED_GLASS_PANE, 1, 9, Main.getInstance().getConfiguration().getMessage("GlassPaneDirection")));
		if (versionId > 8)
		{
			// An empty fuel slot, and below an empty ingredient slot (50, or 49 at version 8 or
			// below), shows an iron-fence placeholder with the ItemNone text instead of a blank
			// slot.
			if (blockBrewingStand.getInventory().getFuel() == null) inventory.setItem(48, ItemStackUtils.getItem(Material.IRON_FENCE, 1, 0, Main.getInstance().getConfiguration().getMessage("ItemNone")));
			else inventory.setItem(48, blockBrewingStand.getInventory().getFuel());
		}
		if (blockBrewingStand.getInventory().getIngredient() == null) inventory.setItem(versionId > 8? 50 : 49, ItemStackUtils.getItem(Material.IRON_FENCE, 1, 0, Main.getInstance().getConfiguration().getMessage("ItemNone")));
		else inventory.setItem(versionId > 8? 50 : 49, blockBrewingStand.getInventory().getIngredient());
	}

	/**
	 * Opens the editor when a sneaking player right-clicks a brewing stand. The event is cancelled
	 * before the permission check, so a sneak-click never opens the normal stand, even for players
	 * without permission.
	 */
	@EventHandler
	public void clickBrewingStand(PlayerInteractEvent e)
	{
		if (e.getClickedBlock() != null && e.getAction() == Action.RIGHT_CLICK_BLOCK)
		{
			if (e.getClickedBlock().getType() == Material.BREWING_STAND)
			{
				Player player = e.getPlayer();
				if (player.isSneaking())
				{
					e.setCancelled(true);
					Location location = e.getClickedBlock().getLocation();
					// Access needs either the admin node or a node naming this exact block, e.g.
					// drarara.location.world.10.64.-3 for a stand at 10, 64, -3 in world "world".
					if (player.hasPermission("drarara.admin") || player.hasPermission("drarara.location" + "." + location.getWorld().getName() + "." + location.getBlockX() + "." + location.getBlockY() + "." + location.getBlockZ()))
					{
						// A player who is already mapped keeps their current editor. The state is
						// stored before the menu opens so clickEditor can find the block.
						if (!this.brewingEditors.containsKey(player))
						{
							this.brewingEditors.put(player, e.getClickedBlock().getState());
							player.openInventory(this.loadInventory(location));
						}
					}
				}
			}
		}
	}

	/**
	 * Receives clicks on every inventory, but only clicks inside one of the cached menus edit a
	 * stand.
	 */
	@EventHandler
	public void clickEditor(InventoryClickEvent e)
	{
		if (e.getCurrentItem() == null) return;
		if (e.getClickedInventory() == null) return;
		Player player = (Player)e.getWhoClicked();
		// Shift and double clicks are cancelled whenever an editor menu is the open top inventory,
		// even when the player clicks in their own inventory, so no item is moved into or gathered
		// from the menu.
		if ((e.isShiftClick() || e.getClick() == ClickType.DOUBLE_CLICK) && this.brewingInventories.containsValue(e.getInventory())) e.setCancelled(true);
		if (this.brewingInventories.containsValue(e.getClickedInventory()))
		{
			// Every click inside the menu is cancelled before the editor check. A viewer with no
			// mapping can look at the menu but cannot change anything.
			e.setCancelled(true);

			if (!this.brewingEditors.containsKey(player)) return;
			// Re-reads the block instead of using the stored snapshot, so edits build on current
			// values. It stops if the stand has since been replaced by another block.
			BlockState state = this.brewingEditors.get(player).getBlock().getState();
			if (state.getBlock().getType() != Material.BREWING_STAND) return;
			BrewingStand blockBrewingStand = (BrewingStand)state;
			// Each button changes its value by 10 ticks, half a second at 20 ticks per second. For
			// example, above version 8 slot 1 turns a brewing time of 400 into 390. Slots that are
			// buttons only in the other layout are ignored through their version check.
			switch (e.getSlot())
			{
				case 1:
					if (versionId > 8) blockBrewingStand.setBrewingTime(blockBrewingStand.getBrewingTime() <= 0? 0 : (short)(blockBrewingStand.getBrewingTime() - 10));
					break;

				case 3:
					if (versionId > 8) blockBrewingStand.setFuelLevel(blockBrewingStand.getFuelLevel() <= 0? 0 : (short)(blockBrewingStand.getFuelLevel() - 10));
					break;

				case 10:
					if (versionId <= 8) blockBrewingStand.setBrewingTime(blockBrewingStand.getBrewingTime() <= 0? 0 : (short)(blockBrewingStand.getBrewingTime() - 10));
					break;

				case 19:
					if (versionId > 8) blockBrewingStand.setBrewingTime((short)(blockBrewingStand.getBrewingTime() + 10));
					break;
					
				case 21:
					if (versionId > 8) blockBrewingStand.setFuelLevel((short)(blockBrewingStand.getFuelLevel() + 10));
					break;
					
				case 28:
					if (versionId <= 8) blockBrewingStand.setBrewingTime((short)(blockBrewingStand.getBrewingTime() + 10));
					break;
			}
			// Writes the changed values back to the world, and the refresh task shows them in the
			// menu within 10 ticks.
			state.update();

			// Stores a fresh snapshot of the same block for the next click.
			this.brewingEditors.put(player, state.getBlock().getState());
		}
	}

	/**
	 * Any inventory close, not only an editor's, drops the player's mapping, which lets them open
	 * an editor again.
	 */
	@EventHandler
	public void closeEditor(InventoryCloseEvent e)
	{
		Player player = (Player)e.getPlayer();
		if (this.brewingEditors.containsKey(player)) this.brewingEditors.remove(player);
	}

	/**
	 * Called from the plugin's disable step to close every open editor.
	 */
	public void closeEditors()
	{
		// Closing fires closeEditor, which removes from the map, so iterate over a copy
		for (Player player : new ArrayList<Player>(this.brewingEditors.keySet())) player.closeInventory();
	}
}
