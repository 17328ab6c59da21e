package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Help > Contact Us to the frame.
 */
final class ContactListener implements ActionListener{

	private CCDFrame frame;
	
	ContactListener(CCDFrame frame){
		this.frame = frame;
	}
	
	public final void actionPerformed(ActionEvent e){
		// The stored frame is handed to the static handler.
		CCDFrame.openContact(frame, e);
	}
}
