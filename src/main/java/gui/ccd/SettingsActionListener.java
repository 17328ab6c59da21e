package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Forwards the settings button action to the frame.
 */
final class SettingsActionListener implements ActionListener{

	private CCDFrame frame;
	
	SettingsActionListener(CCDFrame frame){
		this.frame = frame;
	}
	
	public final void actionPerformed(ActionEvent e){
		frame.changeSettings(e);
	};
}
