package gui;

import java.awt.Image;
import java.awt.image.BufferedImage;

import javax.swing.BorderFactory;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JLabel;

import prediction.MatrixLoader;

/**
 * Helpers shared by the windows: the window icon, showing frames and dialogs, result file names
 * and matrix resources.
 */
public final class GuiUtils {

	/**
	 * A blank placeholder image.
	 */
	public static final Image icon = new BufferedImage(16, 16, BufferedImage.TYPE_INT_ARGB);

	public static void showFrame(JFrame frame) {
		// A null reference component centres the frame on the screen.
		frame.setLocationRelativeTo(null);
		frame.setVisible(true);
	}

	public static void showDialog(JDialog dialog) {
		// Centres the dialog over its owner window rather than the screen.
		dialog.setLocationRelativeTo(dialog.getOwner());
		dialog.setVisible(true);
	}

	/**
	 * The progress dialog is not modal, so the calling worker goes on.
	 */
	public static void showProgress(ProgressDialog progress) {
		progress.setLocationRelativeTo(null);
		progress.setVisible(true);
	}

	/**
	 * Fills a Help dialog with its text; the window button closes it.
	 */
	public static void addText(JDialog dialog, String html) {
		JLabel label = new JLabel(html);
		label.setBorder(BorderFactory.createEmptyBorder(20, 20, 20, 20));
		dialog.getContentPane().add(label);
		dialog.setDefaultCloseOperation(JDialog.DISPOSE_ON_CLOSE);
		// Packed after the label is added, so the dialog takes the label's size.
		dialog.pack();
	}

	public static String outputName(String fileName, String tag) {
		// For example "a.fas" and "ccd" give "a.fas.ccd"; the tag is appended and nothing is
		// replaced.
		return fileName + "." + tag;
	}

	public static int[][] readMatrix(String resource) {
		// Loads the resource on every call and returns only the score table, dropping the other
		// parameters.
		return new MatrixLoader().loadMatrix(resource).getMatrix();
	}
}
