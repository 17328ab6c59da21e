/*
 * Forwards each property change it receives to CCDFrame.splitPaneChanged, along with the frame
 * given at construction.
 */
package gui.ccd;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

final class PropertyChangeForwarder implements PropertyChangeListener{
	
	private CCDFrame frame;

	PropertyChangeForwarder(CCDFrame frame){
		this.frame = frame;
	}

	public final void propertyChange(PropertyChangeEvent pce){
		CCDFrame.splitPaneChanged(frame, pce);
	} // end of propertyChange()
	
}
