/*
 * Routes the About menu action to CCDFrame.openAbout, passing the frame given at construction and
 * the event.
 */
package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Help > About to the frame.
 */
final class AboutListener implements ActionListener{
	
	private CCDFrame frame;
	
	AboutListener(CCDFrame frame){
		this.frame = frame;
	}

	public final void actionPerformed(ActionEvent e){
		CCDFrame.openAbout(frame, e);
	}
}
