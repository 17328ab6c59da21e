package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards File > Export Result to the frame.
 */
final class ExportMenuListener implements ActionListener{

	private CCDFrame frame;
	
	ExportMenuListener(CCDFrame frame){
		this.frame = frame;
	}
	
	public final void actionPerformed(ActionEvent e){
		// Same handler as ExportResultListener, so the menu item and the button export alike.
		CCDFrame.exportResult(frame, e);
	}
}
