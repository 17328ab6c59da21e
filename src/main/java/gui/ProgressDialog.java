package gui;

import javax.swing.JDialog;
import javax.swing.JProgressBar;

/**
 * A small window with a progress bar that a worker thread fills while it predicts.
 */
public final class ProgressDialog extends JDialog {

	private JProgressBar bar = new JProgressBar(0, 100);

	public ProgressDialog() {
		setTitle(" Predicting ...");
		// Shows the percentage as text on the bar.
		bar.setStringPainted(true);
		getContentPane().add(bar);
		pack();
	}

	/**
	 * Takes a percentage from 0 to 100.
	 */
	public void setProgress(double percent) {
		// The cast truncates, so 99.9 shows as 99; the bar's model clamps values outside 0 to 100.
		bar.setValue((int) percent);
	}
}
