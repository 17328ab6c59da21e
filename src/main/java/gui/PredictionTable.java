package gui;

import javax.swing.JTable;

/**
 * The table that shows predicted sites.
 */
public final class PredictionTable extends JTable {

	public PredictionTable(PredictionTableModel model) {
		// Rows and columns come only from the model; no renderer is set here.
		super(model);
	}
}
