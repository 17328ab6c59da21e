/*
 * Pastes clipboard text onto the end of the input pane's text, whatever the caret position or
 * selection. If the clipboard holds no plain text, or reading it fails, the exceptions are
 * swallowed and the pane is left unchanged.
 */
package gui.ccd;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.IOException;
import java.awt.Toolkit;

final class PasteSequenceListener implements ActionListener {
	private CCDFrame frame;
	
	PasteSequenceListener(CCDFrame frame){
		this.frame = frame;
	}
	
	public final void actionPerformed(ActionEvent evt){
		try{
			Toolkit toolKit = Toolkit.getDefaultToolkit();
			Clipboard clipboard = toolKit.getSystemClipboard();
			// The requestor argument is null, which the clipboard accepts because no requestor is
			// needed.
			Transferable content = clipboard.getContents(null);
			String str = (String) content.getTransferData(DataFlavor.stringFlavor );
			if (str != null) {
				String curText = frame.sequenceTextPane.getText();
				// Appends by replacing the whole text, so the caret and any selection in the pane
				// are reset.
				frame.sequenceTextPane.setText(curText + str);
			}
		}catch (UnsupportedFlavorException e){
		}catch (IOException e){
		}
	}
}
