package gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows the position, score and cutoff cells of the result table centred.
 */
public final class ScoreCellRenderer extends DefaultTableCellRenderer {

	public ScoreCellRenderer() {
		// Only the alignment differs from the default renderer; text, font and colours are
		// inherited.
		setHorizontalAlignment(SwingConstants.CENTER);
	}
}
