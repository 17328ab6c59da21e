/*
 * Checks three readers on small inputs: the shipped matrix resource with its parameters, FASTA
 * parsing from a text pane, and star padding of residue windows.
 */
package prediction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.LinkedList;

import javax.swing.JTextPane;

import org.junit.Test;

public class ReadersTest {

	@Test
	public void loadsTheShippedMatrix() {
		// The shipped matrix must have a 20-character name, a window of 9 left and 4 right, colour
		// thresholds falling from yellow to orange to red and staying above zero, and at least 24
		// rows.
		PredictionParams params = new MatrixLoader().loadMatrix("/gui/ccd/ccd.matrix");
		assertEquals(20, params.getMatrixName().length());
		assertEquals(9, params.getLeft());
		assertEquals(4, params.getRight());
		assertTrue(params.getYellow() > params.getOrange() && params.getOrange() > params.getRed() && params.getRed() > 0);
		int[][] matrix = params.getMatrix();
		assertEquals(4, matrix[0][0]);
		assertEquals(-3, matrix[15][17]);
		assertEquals(11, matrix[17][17]);
		assertEquals(1, matrix[23][23]);
	}

	@Test
	public void readsRecordsAndHeaders() {
		JTextPane pane = new JTextPane();
		// Text before the first header becomes an unnamed record, uppercased with digits and
		// spaces removed. A header with no sequence is dropped, and a tab in a header becomes a
		// space. Stars and blank lines are removed, so the record's lines join into MSTKL.
		pane.setText("mkt 12\n>dropped\n>named\tpart\nMS*T\n\nKL\n>last\nAW");
		LinkedList records = new FastaReader(pane).readSequences();
		assertEquals(3, records.size());
		FastaSequence unnamed = (FastaSequence) records.get(0);
		FastaSequence named = (FastaSequence) records.get(1);
		assertEquals(">Unnamed Sequence", unnamed.getHeader());
		assertEquals("MKT", unnamed.getSequence());
		assertEquals(">named part", named.getHeader());
		assertEquals("MSTKL", named.getSequence());
		assertEquals("last", ((FastaSequence) records.get(2)).getName());
	}

	@Test
	public void padsWindowsWithStarsAtBothEnds() {
		// The arguments are the sequence, a 1-based position, and the counts of residues before
		// and after it. The window includes the residue itself, and stars fill in past either end.
		// So position 2 with three before and one after gives **A, B, C.
		assertEquals("**ABC", WindowExtractor.extractWindow("ABCDE", 2, 3, 1));
		assertEquals("CDE**", WindowExtractor.extractWindow("ABCDE", 5, 2, 2));
		assertEquals("**AB*", WindowExtractor.extractWindow("AB", 1, 2, 2));
		assertEquals("BCD", WindowExtractor.extractWindow("ABCDE", 3, 1, 1));
	}
}
