/*
 * Fills the input pane with a fixed FASTA example: a header line starting with '>' followed by
 * sequence lines. Any text already entered is replaced, not appended to.
 */
package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class ExampleButtonListener implements ActionListener {
	private CCDFrame frame;

	ExampleButtonListener(CCDFrame frame) {
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent evt) {
		frame.sequenceTextPane
				.setText(">Example (human CDKN2D, P55273)\n"
						+ "MLLEEVRAGDRLSGAAARGDVQEVRRLLHRELVHPDALNRFGKTALQVMMFGSTAIALEL\n"
						+ "LKQGASPNVQDTSGTSPVHDAARTGFLDTLKVLVEHGADVNVPDGTGALPIHLAVQEGHT\n"
						+ "AVVSFLAAESDLHRRDARGLTPLELALQRGAQDLVDILQGHMVAPL");
	}
}
