package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the run button action to the frame.
 */
final class RunActionListener implements ActionListener{

	private CCDFrame frame;
	
	RunActionListener(CCDFrame frame){
		this.frame = frame;
	}
	
	public final void actionPerformed(ActionEvent e){
		frame.runPrediction(e);
	}
}
