/*
 * Runs the plugin inside the stub Server and checks what it prints. Each test deletes the saved
 * config and sends standard output to a buffer, where stub players print their messages. It then
 * feeds console lines through run and asserts on the captured text.
 */
package rankup;

import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;

import org.bukkit.Server;
import org.junit.*;

public class RankupTest
{
	private final ByteArrayOutputStream out = new ByteArrayOutputStream();
	private final Path config = Path.of("plugins/Rankup/config.yml");
	private Server server;

	@Before
	public void start() throws Exception
	{
		// Each test then starts from the defaults rather than from a config edited by an earlier
		// test.
		Files.deleteIfExists(config);
		System.setOut(new PrintStream(out, true, "UTF-8"));
		server = new Server();
	}

	private String run(String... lines) throws Exception
	{
		// Clearing the buffer first makes each call return only the output of its own lines.
		out.reset();
		for(String line : lines)
		{
			server.console(line);
		}
		return out.toString("UTF-8");
	}

	@Test
	public void startKeepsAnEditedConfig() throws Exception
	{
		Files.writeString(config, Files.readString(config).replace("'10000'", "500").replace("TOTAL", "LEFT"));
		// A second Server re-enables the plugin, so the assertions below see it loaded from the
		// edited file.
		server = new Server();
		assertTrue(run("al /ranks").contains("B-Rank §efor §r500\n"));
		assertTrue(run("join al", "money al 200", "al /rankup").endsWith("$300.0\n"));
	}

	@Test
	public void rankupClimbsToTheTop() throws Exception
	{
		assertTrue(run("join al", "money al 100000", "al /rankup").endsWith("to: §dB-Rank\nal: §aal §eSuccessfully ranked up to: §dB-Rank\n"));
		assertTrue(run("al /rankup", "al /rankup").endsWith("$75000\n"));
		assertTrue(run("money al 75000", "al /rankup", "al /rankup").endsWith("(D-Rank)!\n"));
	}

	@Test
	public void ranksListsTheLadder() throws Exception
	{
		assertTrue(run("al /ranks").endsWith("§efor §r30000\nal: §rC-Rank §e» §rD-Rank §efor §r75000\n"));
	}

	@Test
	public void pruTellsTheVersion() throws Exception
	{
		assertTrue(run("al /pru").contains("1.7c"));
	}

	@Test
	public void joinGivesTheFirstRankOnce() throws Exception
	{
		assertTrue(run("join al", "join bo", "bo /rankup").endsWith("$10000\n"));
		assertTrue(run("money al 10000", "al /rankup", "join al", "al /rankup").endsWith("$30000\n"));
	}
}
