package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Help > Check for update to the frame.
 */
final class CheckForUpdateListener implements ActionListener{

	private CCDFrame frame;
	
	CheckForUpdateListener(CCDFrame frame){
		this.frame = frame;
	}
	
	public final void actionPerformed(ActionEvent e){
		// The stored frame is handed to the static handler, which keeps no frame of its own.
		CCDFrame.checkForUpdate(frame, e);
	};
}
