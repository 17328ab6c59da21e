/*
 * Exercises the single-sequence window: prediction at each threshold, a header row per record,
 * copying, exporting, clearing, and a row height that follows the divider. Most tests load the
 * example sequence through ExampleButtonListener. They then call PredictionWorker.run directly, so
 * the results and the table are in place before the asserts. Actions that open modal choosers or
 * option panes run on their own thread through Dialogs while this thread answers them.
 */
package gui.ccd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.file.Files;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JFileChooser;

import org.junit.Test;

import gui.PredictionTable;
import prediction.FastaReader;
import prediction.FastaSequence;
import prediction.PredictionRecord;

public class MainWindowTest {

	/**
	 * Fills the frame's sequence pane as the Example button would; the listener is given no event.
	 */
	private static CCDFrame exampleFrame() {
		CCDFrame frame = new CCDFrame();
		new ExampleButtonListener(frame).actionPerformed(null);
		return frame;
	}

	/**
	 * Builds the tab-separated line expected for one record in copied and exported text: position,
	 * window, then score and cutoff in the frame's score format.
	 */
	private static String row(CCDFrame frame, Object record) {
		PredictionRecord site = (PredictionRecord) record;
		return site.getPosition() + "\t" + site.getWindow() + "\t" + frame.scoreFormat.format(site.getScore()) + "\t"
				+ frame.scoreFormat.format(site.getEvalue());
	}

	@Test
	public void predictsTheExampleAtEachThreshold() {
		CCDFrame frame = exampleFrame();
		String sequence = ((FastaSequence) new FastaReader(frame.sequenceTextPane).readSequences().getFirst()).getSequence();
		int previousCount = 0;
		double previousCutoff = Double.MAX_VALUE;
		// Thresholds run from strictest to loosest. So each one must find more sites than the one
		// before, with cutoffs below the previous threshold's cutoff, which is taken from that
		// threshold's first site.
		for (String threshold : new String[] { "High", "Medium", "Low", "All" }) {
			LinkedList sites = new SitePredictor(frame.matrix, threshold, "/gui/ccd/ccd.peptide").predictSites(sequence);
			assertTrue(threshold, sites.size() > previousCount);
			for (Object site : sites) {
				PredictionRecord record = (PredictionRecord) site;
				int p = record.getPosition();
				assertTrue(record.getScore() >= record.getEvalue());
				assertTrue(threshold, record.getEvalue() < previousCutoff);
				// Where the window fits inside the sequence, it must be the ten residues ending at
				// position p, a bar, then the four residues after p. For example, p = 12 gives
				// residues 3 to 12, then 13 to 16. Windows nearer the ends are not checked.
				if (p >= 10 && p + 4 <= sequence.length())
					assertEquals(sequence.substring(p - 10, p) + "|" + sequence.substring(p, p + 4), record.getWindow());
			}
			previousCount = sites.size();
			previousCutoff = ((PredictionRecord) sites.getFirst()).getEvalue();
		}
		// At All the cutoff has fallen to zero, and the site count equals the sequence length
		// minus one.
		assertEquals(0.0, previousCutoff, 0);
		assertEquals(sequence.length() - 1, previousCount);
	}

	@Test
	public void listsSeveralRecordsWithAHeaderRowEach() {
		CCDFrame frame = new CCDFrame();
		frame.sequenceTextPane.setText(">first\nMLLEEVRAGDRLSGAAARGDVQEVRRLLHRELVHPDALNRFGKT\n>second\nLKQGASPNVQDTSGTSPVHDAARTGFLDTLKVLVEHGADVNVPDGTG");
		// Each record gets a header row with position -1 and its FASTA header as the peptide. The
		// second header lies strictly inside the list, so both records produced sites.
		new PredictionWorker(frame, "Low").run();
		List results = frame.results;
		assertEquals(-1, ((PredictionRecord) results.get(0)).getPosition());
		assertEquals(">first", ((PredictionRecord) results.get(0)).getPeptide());
		int second = 0;
		for (int i = 1; i < results.size(); i++)
			if (((PredictionRecord) results.get(i)).getPosition() == -1) second = i;
		assertTrue(second > 1 && second < results.size() - 1);
		assertEquals(">second", ((PredictionRecord) results.get(second)).getPeptide());
		// The table is rebuilt as a PredictionTable with one row per result, and the submit button
		// is enabled again after the run.
		assertTrue(frame.resultTable instanceof PredictionTable);
		assertEquals(results.size(), frame.resultTable.getRowCount());
		assertEquals(">second", frame.resultTable.getValueAt(second, 0));
		assertTrue(frame.submitButton.isEnabled());
	}

	@Test
	public void copiesTheSelectedRowsTabSeparated() throws Exception {
		CCDFrame frame = exampleFrame();
		new PredictionWorker(frame, "High").run();
		// Selecting all and copying puts one line per result on the system clipboard, in the
		// format built by row.
		CCDFrame.selectAllResults(frame, null);
		CCDFrame.copySelectedResults(frame, null);
		String copied = (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
		String[] lines = copied.split("\n");
		assertEquals(frame.results.size(), lines.length);
		assertEquals(row(frame, frame.results.getFirst()), lines[0]);
	}

	@Test
	public void exportsOverAnExistingFile() throws Exception {
		CCDFrame frame = exampleFrame();
		// Exporting before any prediction is refused with a message.
		Dialogs.click(() -> CCDFrame.exportResult(frame, null));
		assertEquals("Please predict first ! ", Dialogs.answer());

		new PredictionWorker(frame, "High").run();
		File file = File.createTempFile("export", ".txt");
		// The target file already exists, so export first asks about overwriting and then reports
		// success. The file then holds the column header plus one line per result, and none of its
		// older lines.
		Files.writeString(file.toPath(), "an older line\r\nanother\r\n");
		Dialogs.click(() -> CCDFrame.exportResult(frame, null));
		JFileChooser chooser = Dialogs.waitFor(JFileChooser.class);
		chooser.setSelectedFile(file);
		chooser.approveSelection();
		assertTrue(Dialogs.answer().contains("overwrite"));
		assertTrue(Dialogs.answer().contains("successfully"));

		List lines = Files.readAllLines(file.toPath());
		assertEquals("Position\tPeptide\tScore\tCutoff", lines.get(0));
		assertEquals(frame.results.size() + 1, lines.size());
		assertEquals(row(frame, frame.results.getFirst()), lines.get(1));
		file.delete();
	}

	@Test
	public void clearEmptiesInputResultsAndTable() {
		CCDFrame frame = exampleFrame();
		new PredictionWorker(frame, "High").run();
		// Clearing empties the pane and the results. It also swaps in a table that is not a
		// PredictionTable but still has rows, each with an empty second column.
		CCDFrame.clear(frame, null);
		assertEquals("", frame.sequenceTextPane.getText());
		assertTrue(frame.results.isEmpty());
		assertFalse(frame.resultTable instanceof PredictionTable);
		assertTrue(frame.resultTable.getRowCount() > 0);
		assertNull(frame.resultTable.getValueAt(0, 1));
	}

	@Test
	public void draggingTheDividerDownStretchesTheRows() {
		CCDFrame frame = new CCDFrame();
		// Row height follows the divider: (500 - 45) / 16 = 455 / 16, which integer division turns
		// into 28 pixels.
		frame.splitPane.setDividerLocation(500);
		assertEquals((500 - 45) / 16, frame.resultTable.getRowHeight());
	}
}
