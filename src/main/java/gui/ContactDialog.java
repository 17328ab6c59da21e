package gui;

import java.awt.Frame;

import javax.swing.JDialog;

/**
 * Help > Contact Us: how to reach the developers.
 */
public final class ContactDialog extends JDialog {

	public ContactDialog(Frame owner, boolean modal) {
		// The text is fixed; GuiUtils.addText sizes the dialog to fit it.
		super(owner, " Contact Us", modal);
		GuiUtils.addText(this, "<html>Questions, faults and wishes are welcome:<br>"
				+ "please write to the developers of this program.</html>");
	}
}
