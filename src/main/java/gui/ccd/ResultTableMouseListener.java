/*
 * Opens the frame's result-table popup on a right-button press, reaching the frame through the
 * worker's frame field.
 */
package gui.ccd;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.SwingUtilities;

final class ResultTableMouseListener extends MouseAdapter {
	private PredictionWorker owner;
	
	ResultTableMouseListener(PredictionWorker owner){
		super();
		this.owner = owner;
	}
	
	/**
	 * Reacts on press rather than release, so the menu appears as soon as the button goes down.
	 */
	@Override
	public final void mousePressed(MouseEvent evt){
		if(SwingUtilities.isRightMouseButton(evt)){		
			// show popup menu
			owner.frame.tablePopupMenu.show(evt.getComponent(), evt.getX(), evt.getY());
		}
	}
}
