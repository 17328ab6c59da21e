package gui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Shows a cell's value, HTML included, centred in the font and colours of its table.
 */
public final class ObjectCellRenderer extends DefaultTableCellRenderer {

	public ObjectCellRenderer() {
		// Only the alignment differs from the default renderer; text, font and colours are
		// inherited.
		setHorizontalAlignment(SwingConstants.CENTER);
	}
}
