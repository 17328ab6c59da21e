package gui.ccd;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Passes every mouse press on to the frame, which decides whether it was a double click.
 */
final class ResultMouseListener extends MouseAdapter{
	
	private CCDFrame frame;
	
	ResultMouseListener(CCDFrame frame){
		this.frame = frame;
	}
	
	public final void mousePressed(MouseEvent e){
		frame.handleDoubleClicking(e);
	}
}
