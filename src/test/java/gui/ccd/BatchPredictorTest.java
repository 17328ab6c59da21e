/*
 * Drives the batch prediction dialog from start to finish. Files are picked through a real
 * JFileChooser, and a duplicate pick is refused. Submitting writes one result file per input file,
 * and the test then parses each of those files. The second test checks the two messages that
 * submit shows when no files or no export folder have been chosen.
 */
package gui.ccd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import javax.swing.JFileChooser;

import org.junit.Test;

public class BatchPredictorTest {

	@Test
	public void writesOneResultFilePerInputFile() throws Exception {
		Path folder = Files.createTempDirectory("batch");
		File a = Files.writeString(folder.resolve("a.fas"), ">a1\nMLLEEVRAGDRLSGAAARGDVQEVRRLLHRELVHPDALNRFGKT\n>a2\nAVVSFLAAESDLHRRDARGLTPLELALQRGAQDLVDILQGHMVAPL\n").toFile();
		File b = Files.writeString(folder.resolve("b.fas"), ">b1\nLKQGASPNVQDTSGTSPVHDAARTGFLDTLKVLVEHGADVNVPDGTG\n>b2\nMLLEEVRAGDRLSGAAARGDVQ\n>b3\nGALPIHLAVQEGHT\n").toFile();
		BatchPredictorDialog dialog = new BatchPredictorDialog(null, true);
		// addFiles opens a modal chooser, so it runs on its own thread while this thread finds the
		// chooser and approves a selection.
		Dialogs.click(() -> dialog.addFiles(null));
		JFileChooser chooser = Dialogs.waitFor(JFileChooser.class);
		chooser.setSelectedFiles(new File[] { a, b });
		chooser.approveSelection();
		// Choosing a.fas a second time is refused with a message, and the list keeps two files.
		// The export field has been filled with the folder of the chosen files.
		Dialogs.click(() -> dialog.addFiles(null));
		chooser = Dialogs.waitFor(JFileChooser.class);
		chooser.setSelectedFiles(new File[] { a });
		chooser.approveSelection();
		assertEquals("a.fas already exists.", Dialogs.answer());
		assertEquals(2, dialog.fileListModel.size());
		assertEquals(folder.toString(), dialog.exportField.getText());

		// Unlike addFiles, submit is called here on the test thread, and the completion message is
		// then answered.
		dialog.lowButton.setSelected(true);
		dialog.submit(null);
		assertEquals("Batch Predict Completed. ", Dialogs.answer());

		assertEquals(2, dialog.resultListModel.size());
		for (int i = 0; i < 2; i++) {
			File written = new File((String) dialog.resultListModel.get(i));
			assertEquals(i == 0 ? "a.fas.ccd" : "b.fas.ccd", written.getName());
			List lines = Files.readAllLines(written.toPath());
			assertEquals("Position\tPeptide\tScore\tCutoff", lines.get(0));
			assertEquals(i == 0 ? ">a1" : ">b1", lines.get(1));
			// Each line starting with '>' opens a new record and resets the position check. Within
			// a record, positions must rise and each score must reach its cutoff. a.fas should
			// yield two records and b.fas three.
			int records = 0, previous = 0;
			for (Object line : lines.subList(1, lines.size())) {
				String[] fields = ((String) line).split("\t");
				if (fields[0].startsWith(">")) {
					records++;
					previous = 0;
					continue;
				}
				int position = Integer.parseInt(fields[0]);
				assertTrue(position > previous);
				assertTrue(Double.parseDouble(fields[2]) >= Double.parseDouble(fields[3]));
				previous = position;
			}
			assertEquals(i == 0 ? 2 : 3, records);
		}
	}

	@Test
	public void submitNeedsFilesAndAFolder() throws Exception {
		BatchPredictorDialog dialog = new BatchPredictorDialog(null, true);
		Dialogs.click(() -> dialog.submit(null));
		assertEquals("Please choose one or more sequence files. ", Dialogs.answer());
		// Putting a file straight into the list gets past the first check without a chooser.
		dialog.files.add(new File("a.fas"));
		Dialogs.click(() -> dialog.submit(null));
		assertEquals("Please choose a prediction export folder. ", Dialogs.answer());
		// After either refusal, the submit button is still enabled.
		assertTrue(dialog.submitButton.isEnabled());
	}
}
