/*
 * Runs three command-line main methods and compares what they print. run points System.out at a
 * buffer and restores the console in finally, even when a main throws. The mains read fixed file
 * paths, so each test writes its input there first. removeFiles deletes those files and their
 * folders after every test.
 */
package prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import org.junit.After;
import org.junit.Test;

public class MainsTest {

	private final PrintStream console = System.out;
	private final ByteArrayOutputStream printed = new ByteArrayOutputStream();

	private String run(Runnable main) {
		System.setOut(new PrintStream(printed, true));
		try {
			main.run();
		} finally {
			System.setOut(console);
		}
		return printed.toString();
	}

	private static void write(String path, String text) throws Exception {
		Path file = Paths.get(path);
		// Parent folders are created first, because the fixed paths may not exist yet.
		Files.createDirectories(file.getParent());
		Files.writeString(file, text);
	}

	@After
	public void removeFiles() throws Exception {
		// Files go before their folders, since File.delete removes only empty directories.
		new File("E:/Archive/PhosNetwork/SC.fas").delete();
		new File("E:/Archive/PhosNetwork").delete();
		new File("E:/Archive").delete();
		new File("E:/17525332.fr").delete();
		new File("E:").delete();
	}

	@Test
	public void similarityPrintsTheShareOfPositiveScores() {
		assertEquals("0.9166666666666666", run(() -> Similarity.main(null)).trim());
	}

	@Test
	public void fastaReaderPrintsTheNames() throws Exception {
		write("E:/Archive/PhosNetwork/SC.fas", ">ZZZ_YAL001C\nMKT\n>YBR002W\nMST\n");
		// Names come out joined and ended by semicolons, and a header's part before the underscore
		// is dropped.
		assertEquals("YAL001C;YBR002W;", run(() -> FastaReader.main(null)).trim());
	}

	@Test
	public void fastaRReaderReportsBadSites() throws Exception {
		write("E:/17525332.fr", ">P1\t2,9\nMSKT\n>P2\t2,3\nMASK\n");
		// P1 lists site 9 in a four-residue sequence and is reported as a sequence error together
		// with its sequence. P2's code error line begins with position 2 and its residue A. Tabs
		// in the headers are printed as spaces.
		String[] lines = run(() -> FastaRReader.main(null)).split("\\R");
		assertEquals(2, lines.length);
		assertEquals("Sequence Error:\t>P1 2,9\tMSKT", lines[0]);
		assertTrue(lines[1].startsWith("Code Error:\t>P2 2,3\t2A"));
	}
}
