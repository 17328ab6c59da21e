/*
 * Routes the Acknowledgement menu action to CCDFrame.openAcknowledgement, passing the frame given
 * at construction and the event.
 */
package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Help > Acknowledgement to the frame.
 */
final class AcknowledgementListener implements ActionListener{
	
	private CCDFrame frame;
	
	AcknowledgementListener(CCDFrame frame){
		this.frame = frame;
	}
	
	public final void actionPerformed(ActionEvent e){
		CCDFrame.openAcknowledgement(frame, e);
	}
	
}
