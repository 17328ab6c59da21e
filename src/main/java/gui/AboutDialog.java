package gui;

import java.awt.Frame;

import javax.swing.JDialog;

/**
 * Help > About: the program's name and version, read from the owner frame's title.
 */
public final class AboutDialog extends JDialog {

	/**
	 * The third argument is taken and not used.
	 */
	public AboutDialog(Frame owner, boolean modal, int unused) {
		super(owner, " About", modal);
		// The owner must not be null: its title, trimmed of outer spaces, becomes the bold first
		// line.
		GuiUtils.addText(this, "<html><b>" + owner.getTitle().trim() + "</b><br><br>"
				+ "Predicts sites in protein sequences: the window around each residue<br>"
				+ "is scored against known site peptides with a substitution matrix,<br>"
				+ "and the sites at or above the chosen threshold are listed.</html>");
	}
}
