package gui;

import javax.swing.table.DefaultTableModel;

/**
 * The model of the predicted-site table: the result rows under the column names.
 */
public final class PredictionTableModel extends DefaultTableModel {

	public PredictionTableModel(String[] columnNames, Object[][] data) {
		// DefaultTableModel takes the rows first and the column names second.
		super(data, columnNames);
	}
}
