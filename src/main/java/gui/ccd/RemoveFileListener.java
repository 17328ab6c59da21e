package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards every action it receives to BatchPredictorDialog.removeFile of the stored dialog.
 */
final class RemoveFileListener implements ActionListener {
	private BatchPredictorDialog owner;
	
	RemoveFileListener(BatchPredictorDialog owner){
		this.owner = owner;
	}
	
	public final void actionPerformed(ActionEvent evt){
		// The event is passed on as received; the dialog's handler decides what it uses.
		owner.removeFile(evt);
	}

}
