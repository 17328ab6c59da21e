/*
 * Routes the Batch Predictor menu action to CCDFrame.openBatchPredictor with the frame given at
 * construction and the event.
 */
package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards Tools > Batch Predictor to the frame.
 */
final class BatchPredictorListener implements ActionListener{

	private CCDFrame frame;
	
	BatchPredictorListener(CCDFrame frame){
		this.frame = frame;
	}
	
	public final void actionPerformed(ActionEvent e){
		CCDFrame.openBatchPredictor(frame, e);
	}
}
