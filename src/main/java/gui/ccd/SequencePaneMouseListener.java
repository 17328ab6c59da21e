package gui.ccd;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes every mouse press on to the frame, which shows the input pop-up on a right click.
 */
final class SequencePaneMouseListener extends MouseAdapter{
	
	private CCDFrame frame;
	
	SequencePaneMouseListener(CCDFrame frame){
		this.frame = frame;
	}
	
	public final void mousePressed(MouseEvent e){
		// Every press is forwarded unfiltered; the right-button test is the frame's.
		CCDFrame.showSequencePopup(frame, e);
	}
}
