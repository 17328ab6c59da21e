/*
 * Routes the Exit menu action to CCDFrame.exit with the frame given at construction and the event.
 */
package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards File > Exit to the frame.
 */
final class ExitListener implements ActionListener{

	private CCDFrame frame;
	
	ExitListener(CCDFrame frame){
		this.frame = frame;
	}
	
	public final void actionPerformed(ActionEvent e){
		CCDFrame.exit(frame, e);
	}
}
