/*
 * Selects the whole input text, so a following Copy takes all of the entered sequences.
 */
package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class SelectAllSequenceListener implements ActionListener {
	private CCDFrame frame;
	
	SelectAllSequenceListener(CCDFrame frame){
		this.frame = frame;
	}
	public final void actionPerformed(ActionEvent evt) {
		frame.sequenceTextPane.selectAll();
	}
}
