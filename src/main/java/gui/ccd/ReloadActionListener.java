package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Help > About to the frame.
 */
final class ReloadActionListener implements ActionListener{
	
	private CCDFrame frame;
	
	ReloadActionListener(CCDFrame frame){
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e){
		CCDFrame.openAbout(frame, e);
	}
}
