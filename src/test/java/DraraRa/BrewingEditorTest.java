/*
 * Drives the plugin through StandInServer text commands and checks its brewing-stand editor:
 * written defaults, colour and prefix translation, who may open it, button effects, redraw timing
 * and closing. Before each test a fresh temp plugins folder gets a config.yml with one admin-set
 * message, so onEnable finds it already there.
 */
package DraraRa;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class BrewingEditorTest
{
	@TempDir
	File			plugins;
	File			config;
	StandInServer	server;

	@BeforeEach
	void load() throws Exception
	{
		this.config = new File(this.plugins, "DraraRa/config.yml");
		this.config.getParentFile().mkdirs();
		Files.write(this.config.toPath(), "Messages:\n  InventoryName: '&1Editor %prefix%'".getBytes());
		this.server = new StandInServer(this.plugins);
	}

	private String run(String... commands)
	{
		String answer = null;
		// Only the last command's answer is returned; earlier ones run for their effect.
		for (String command : commands) answer = this.server.command(command);
		return answer;
	}

	@Test
	void enableWritesEveryDefaultBesideTheAdminsValue() throws Exception
	{
		String written = new String(Files.readAllBytes(this.config.toPath()));
		assertTrue(written.contains("InventoryName: '&1Editor %prefix%'"));
		// The line count pins the whole written file, so an added or dropped default fails here.
		assertEquals(12, written.split("\n").length);
	}

	@Test
	void messagesAreTranslatedWithThePrefix()
	{
		assertTrue(this.run("sneak", "perm drarara.admin", "click 0 64 0", "show").startsWith("§1Editor §7[§cDraraRa§7] \n"));
	}

	@Test
	void editorOpensForSneakingPlayersWithPermissionOnly()
	{
		assertEquals("click: not cancelled", this.run("click 0 64 0"));
		// The permission names the stand at 0 64 0, so clicking the one at 1 64 0 opens nothing.
		assertEquals("no inventory is open", this.run("sneak", "perm drarara.location.world.0.64.0", "click 1 64 0", "show"));
		assertTrue(this.run("click 0 64 0", "show").endsWith("\n23 POTION:0 1 \n24 POTION:0 1 \n25 POTION:0 1 \n39 SKULL_ITEM:3 1 §aFuel\n41 SKULL_ITEM:3 1 §aIngredient\n48 BLAZE_POWDER:0 1 \n49 STAINED_GLASS_PANE:9 1 §3->\n50 NETHER_STALK:0 1 "));
	}

	@Test
	void buttonsChangeTheStandAndNoClickGoesThrough()
	{
		this.run("sneak", "perm drarara.admin", "click 0 64 0");
		// Button clicks and shift or double clicks in the player's own inventory must all be
		// cancelled.
		for (String click : new String[] {"slot 1", "slot 19", "slot 19", "slot 3", "slot 21", "slot 21", "own SHIFT_LEFT", "own DOUBLE_CLICK"})
			assertTrue(this.run(click).endsWith(": cancelled"), click);
		assertTrue(this.run("tick 10", "show").contains("( §820.5s §7)\n12 LAVA_BUCKET:0 1 §7Fuel Level ( §81.5 §7)"));
	}

	@Test
	void editorIsRedrawnEveryTenTicks()
	{
		// After nine ticks the old fuel level still shows; the tenth tick redraws it.
		assertTrue(this.run("sneak", "perm drarara.admin", "click 0 64 0", "slot 21", "tick 9", "show").contains("\n12 LAVA_BUCKET:0 1 §7Fuel Level ( §81.0 §7)\n"));
		assertTrue(this.run("tick 1", "show").contains("( §81.5 §7)"));
	}

	@Test
	void onlyClosingLetsThePlayerOpenAnotherAndDisableCloses()
	{
		String shown = this.run("sneak", "perm drarara.admin", "click 0 64 0", "show");
		// A second stand clicked meanwhile leaves the same view.
		assertEquals(shown, this.run("click 1 64 0", "show"));
		assertTrue(this.run("close", "click 1 64 0", "show").endsWith("\n48 IRON_FENCE:0 1 §cNone\n49 STAINED_GLASS_PANE:9 1 §3->\n50 IRON_FENCE:0 1 §cNone"));
		this.server.plugin.onDisable();
		assertNull(this.server.player.getOpenInventory());
	}
}
