/*
 * Renders peptide table cells as HTML. A value starting with a space is shown in bold without that
 * space; otherwise the characters at indices 9 and 10 are wrapped in red. Each call builds a fresh
 * single-cell JTable with ObjectCellRenderer and a monospaced font, tints it with the host table's
 * selection or normal background, and returns it as the renderer component.
 */
package gui.ccd;

import java.awt.Component;
import java.awt.Font;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import gui.ObjectCellRenderer;

final class PeptideCellRenderer extends DefaultTableCellRenderer{
	
	/**
	 * This index is zero-based and the constructor's length argument leaves it unchanged. For
	 * example, in "ABCDEFGHIJKLM" the letters J and K are shown in red.
	 */
	private int highlightPosition = 9;
	
	PeptideCellRenderer(int length){
		this.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
	}// end of constructor PeptideCellRenderer()
	
	public final Component getTableCellRendererComponent(JTable table,
        Object value,
        boolean isSelected,
        boolean hasFocus,
        int rowIndex, int vColIndex) {
			
		String peptide = String.valueOf(value);
		StringBuffer temp = new StringBuffer("<html>");
		if(!peptide.equals("")){
			if(peptide.charAt(0) == ' ') 
				temp.append("<Strong>" + peptide.substring(1) +"</Strong>");
			else{
				for(int i=0; i<peptide.length(); ++i){
					if(i == highlightPosition )
						temp.append("<font color='red'>" + peptide.charAt(i));
					else if(i == highlightPosition + 1)
						temp.append(peptide.charAt(i) + "</font>");
					else
						temp.append(peptide.charAt(i));
				}
			} // end of if-else
		} // end of if
		temp.append("</html>");
		
		JTable panel = new JTable(1,1);
		panel.setDefaultRenderer(Object.class,new ObjectCellRenderer());
		panel.setFont(new Font("Courier New", Font.PLAIN, 14));
		panel.setValueAt(temp.toString(),0,0);
		if(isSelected) {
			panel.setBackground(table.getSelectionBackground());
			panel.setGridColor(table.getSelectionBackground());
		} // end of if
		else {
			panel.setBackground(table.getBackground());
			panel.setGridColor(table.getBackground());
		} // end of if-else
		panel.setRowHeight(table.getRowHeight());
		return panel;
	}// end of getTableCellRendererComponent()
}
