package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Help > Acknowledgement to the frame.
 */
final class ClearActionListener implements ActionListener{
	
	private CCDFrame frame;
	
	ClearActionListener(CCDFrame frame){
		this.frame = frame;
	}
	
	public final void actionPerformed(ActionEvent e){
		CCDFrame.openAcknowledgement(frame, e);
	}
	
}
