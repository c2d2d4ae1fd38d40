package DraraRa;

import static org.junit.jupiter.api.Assertions.*;

import java.io.File;

import org.bukkit.StandInServer;
import org.bukkit.block.BrewingStand;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// A JVM of its own: BrewingHandler reads the version once
class OneEightLayoutTest
{
	@Test
	void editorHasNoFuelControlsOnOneEight(@TempDir File plugins) throws Exception
	{
		// Set before the server is built so onEnable already sees it.
		System.setProperty("bukkit.version", "1.8.8-R0.1-SNAPSHOT");
		StandInServer server = new StandInServer(plugins);
		for (String command : new String[] {"sneak", "perm drarara.admin", "click 0 64 0", "slot 10", "slot 28", "slot 28", "slot 3", "slot 21", "tick 10"}) server.command(command);
		BrewingStand stand = (BrewingStand)server.world.getBlockAt(0, 64, 0).getState();
		assertEquals(20, stand.getFuelLevel());
		String shown = server.command("show");
		assertTrue(shown.contains("\n19 COAL:1 1 §7Brewing Time ( §820.5s §7)\n23 "));
		assertTrue(shown.endsWith("\n28 WOOD_BUTTON:0 1 §8+0.5s\n40 SKULL_ITEM:3 1 §aIngredient\n49 NETHER_STALK:0 1 "));
	}
}
