/*
 * Copies the text selected in the frame's input pane to the system clipboard when the Copy popup
 * item fires.
 */
package gui.ccd;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

final class CopySequenceListener implements ActionListener {
	private CCDFrame frame;
	
	CopySequenceListener(CCDFrame frame){
		this.frame = frame;
	}
	
	public final void actionPerformed(ActionEvent evt){
		Toolkit tk = Toolkit.getDefaultToolkit();
		Clipboard clp = tk.getSystemClipboard();
		StringSelection selection = new StringSelection(frame.sequenceTextPane.getSelectedText());
		// The owner is null, so nothing is told when another program takes over the clipboard.
		clp.setContents(selection, null);
	}
}
