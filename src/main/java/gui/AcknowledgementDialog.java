/*
 * Builds the Help > Acknowledgement dialog over an owner frame; GuiUtils.addText fills it, packs
 * it and makes closing dispose it.
 */
package gui;

import java.awt.Frame;

import javax.swing.JDialog;

/**
 * Help > Acknowledgement: a short note of thanks.
 */
public final class AcknowledgementDialog extends JDialog {

	public AcknowledgementDialog(Frame owner, boolean modal) {
		super(owner, " Acknowledgement", modal);
		GuiUtils.addText(this, "<html>We thank everyone who tried this program<br>"
				+ "and told us what to mend.</html>");
	}
}
