/*
 * Builds the main prediction window: a results table above a FASTA input pane in a vertical split,
 * threshold radio buttons and Example, Clear and Submit buttons below, and File, Tools and Help
 * menus. Each control gets a small listener object built with this frame. The static handlers here
 * take the frame as a parameter and work on its package-visible fields, such as sequenceTextPane,
 * resultTable and results. Submit reads the chosen threshold and hands it to a new
 * PredictionWorker. Export writes whatever is in results to a file, and Clear empties the input
 * and the results and rebuilds the table.
 */
package gui.ccd;

import com.install4j.api.launcher.ApplicationLauncher;

import gui.AboutDialog;
import gui.AcknowledgementDialog;
import gui.ContactDialog;
import gui.GuiUtils;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.EventQueue;
import java.awt.Font;
import java.awt.HeadlessException;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTable;
import javax.swing.JTextPane;
import javax.swing.KeyStroke;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.table.DefaultTableModel;

public class CCDFrame extends JFrame{

	/**
	 * Header labels shared by the initial table model and by every table rebuilt in
	 * resetResultTable.
	 */
	String[] columnNames = { "Position", "Peptide", "Score", "Cutoff" };
	/**
	 * Sixteen rows of four null cells, so the window shows an empty grid of that size before any
	 * prediction.
	 */
	private String[][] tableData = new String[16][4];

	/**
	 * Raw list of prediction results. exportResult refuses to export while it is empty, and clear
	 * swaps in a fresh empty list instead of emptying this one.
	 */
	LinkedList results = new LinkedList();
	/**
	 * Keeps at most three decimals and drops trailing zeros, e.g. 0.12345 becomes 0.123 and 1.5
	 * stays 1.5.
	 */
	DecimalFormat scoreFormat = new DecimalFormat("#.###");
	/**
	 * Field initializers run before the constructor body, so the matrix is loaded before any
	 * component is built.
	 */
	prediction.PredictionParams matrix = new prediction.MatrixLoader()
			.loadMatrix("/gui/ccd/ccd.matrix");

	private JScrollPane inputScrollPane;
	/**
	 * Package-visible, like the other non-private fields here, because listener classes in this
	 * package read and change it through the frame.
	 */
	JTextPane sequenceTextPane;
	private JPanel consolePanel;
	JPopupMenu tablePopupMenu;
	private JButton clearButton;
	private JMenuItem selectAllResultsItem;
	private JMenuItem copySelectedItem;
	private JMenuItem exportItem;
	JRadioButton highRadio;
	JRadioButton mediumRadio;
	JRadioButton lowRadio;
	private ButtonGroup thresholdGroup;
	private JRadioButton allRadio;
	private JButton exampleButton;
	JButton submitButton;
	private JPanel inputPanel;
	private JPanel thresholdPanel;
	JPopupMenu sequencePopupMenu;
	private JMenuItem copyItem;
	private JMenuItem pasteItem;
	private JMenuItem selectAllItem;

	private JPanel mainPanel;
	private JPanel southPanel;
	JSplitPane splitPane;
	JScrollPane tableScrollPane;
	JTable resultTable;
	private JMenuItem exportItemFrame;
	private JMenuItem exitItem;
	private JMenuItem batchPredictorItem;
	private JMenuItem acknowledgementItem;
	private JMenuItem contactUsItem;
	private JMenuItem checkUpdateItem;
	private JMenuItem aboutItem;
	private JMenu fileMenu;
	private JMenu toolsMenu;
	private JMenu helpMenu;
	private JMenuBar menuBar;

	/**
	 * Creates every component first, then configures, nests and wires them, and packs last. In
	 * this constructor only the input pane gets a mouse listener; the table gets none.
	 */
	public CCDFrame() {
		setPreferredSize(new Dimension(800, 600));

		this.tablePopupMenu = new JPopupMenu();
		this.selectAllResultsItem = new JMenuItem();
		this.copySelectedItem = new JMenuItem();
		this.exportItem = new JMenuItem();
		this.thresholdGroup = new ButtonGroup();
		this.sequencePopupMenu = new JPopupMenu();
		this.pasteItem = new JMenuItem();
		this.copyItem = new JMenuItem();
		this.selectAllItem = new JMenuItem();
		this.mainPanel = new JPanel();
		this.southPanel = new JPanel();
		this.thresholdPanel = new JPanel();
		this.highRadio = new JRadioButton();
		this.mediumRadio = new JRadioButton();
		this.lowRadio = new JRadioButton();
		this.allRadio = new JRadioButton();
		this.consolePanel = new JPanel();
		this.exampleButton = new JButton();
		this.clearButton = new JButton();
		this.submitButton = new JButton();
		this.splitPane = new JSplitPane();
		this.tableScrollPane = new JScrollPane();
		this.resultTable = new JTable();
		this.inputPanel = new JPanel();
		this.inputScrollPane = new JScrollPane();
		this.sequenceTextPane = new JTextPane();
		this.menuBar = new JMenuBar();
		this.fileMenu = new JMenu();
		this.exportItemFrame = new JMenuItem();
		this.exitItem = new JMenuItem();
		this.toolsMenu = new JMenu();
		this.batchPredictorItem = new JMenuItem();
		this.helpMenu = new JMenu();
		this.acknowledgementItem = new JMenuItem();
		this.contactUsItem = new JMenuItem();
		this.checkUpdateItem = new JMenuItem();
		this.aboutItem = new JMenuItem();

		this.selectAllResultsItem.setText("Select All");
		this.selectAllResultsItem
				.addActionListener(new SelectAllResultsListener(this));
		this.tablePopupMenu.add(this.selectAllResultsItem);

		this.copySelectedItem.setText("Copy Selected");
		this.copySelectedItem
				.addActionListener(new CopyResultsListener(this));
		this.tablePopupMenu.add(this.copySelectedItem);

		this.exportItem.setText("Export Result");
		this.exportItem.addActionListener(new ExportResultListener(this));
		this.tablePopupMenu.add(this.exportItem);

		this.pasteItem.setText("Paste");
		this.pasteItem.addActionListener(new PasteSequenceListener(this));
		this.sequencePopupMenu.add(this.pasteItem);

		this.copyItem.setText("Copy");
		this.copyItem.addActionListener(new CopySequenceListener(this));
		this.sequencePopupMenu.add(this.copyItem);

		this.selectAllItem.setText("Select All");
		this.selectAllItem.addActionListener(new SelectAllSequenceListener(this));
		this.sequencePopupMenu.add(this.selectAllItem);

		// Closing the window ends the whole JVM, the same as the Exit item.
		setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		setTitle(" GPS-CCD 1.0");
		setIconImage(GuiUtils.icon);

		this.mainPanel.setPreferredSize(new Dimension(800, 600));

		this.mainPanel.setLayout(new BorderLayout());

		this.southPanel.setLayout(new BoxLayout(this.southPanel, BoxLayout.LINE_AXIS));

		this.thresholdPanel.setBorder(BorderFactory.createTitledBorder(null,
				"Threshold", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14),
				new Color(0, 0, 0)));
		this.thresholdPanel.setMaximumSize(new Dimension(1000, 60));
		this.thresholdPanel.setMinimumSize(new Dimension(300, 60));
		this.thresholdPanel.setPreferredSize(new Dimension(360, 60));
		this.thresholdPanel.setLayout(new BoxLayout(this.thresholdPanel, BoxLayout.LINE_AXIS));

		this.thresholdGroup.add(this.highRadio);
		this.highRadio.setFont(new Font("Arial", Font.BOLD, 12));
		// As the group's initially selected button, High is the threshold submit uses until the
		// user picks another.
		this.highRadio.setSelected(true);
		this.highRadio.setText("High");
		this.highRadio.setHorizontalAlignment(SwingConstants.CENTER);
		this.highRadio.setMaximumSize(new Dimension(250, 23));
		this.thresholdPanel.add(this.highRadio);

		this.thresholdGroup.add(this.mediumRadio);
		this.mediumRadio.setFont(new Font("Arial", Font.BOLD, 12));
		this.mediumRadio.setText("Medium");
		this.mediumRadio.setHorizontalAlignment(SwingConstants.CENTER);
		this.mediumRadio.setMaximumSize(new Dimension(250, 23));
		this.thresholdPanel.add(this.mediumRadio);

		this.thresholdGroup.add(this.lowRadio);
		this.lowRadio.setFont(new Font("Arial", Font.BOLD, 12));
		this.lowRadio.setText("Low");
		this.lowRadio.setHorizontalAlignment(SwingConstants.CENTER);
		this.lowRadio.setMaximumSize(new Dimension(250, 23));
		this.thresholdPanel.add(this.lowRadio);

		// All has no branch of its own in submit; it is reached by falling through, which leaves
		// the threshold as All.
		this.thresholdGroup.add(this.allRadio);
		this.allRadio.setFont(new Font("Arial", Font.BOLD, 12));
		this.allRadio.setText("All");
		this.allRadio.setHorizontalAlignment(SwingConstants.CENTER);
		this.allRadio.setMaximumSize(new Dimension(250, 23));
		this.thresholdPanel.add(this.allRadio);

		this.southPanel.add(this.thresholdPanel);

		this.consolePanel.setBorder(BorderFactory.createTitledBorder(null,
				"Console", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14),
				new Color(0, 0, 0)));
		this.consolePanel.setMaximumSize(new Dimension(1000, 60));
		this.consolePanel.setMinimumSize(new Dimension(300, 60));
		this.consolePanel.setPreferredSize(new Dimension(360, 60));
		this.consolePanel.setLayout(new BoxLayout(this.consolePanel, BoxLayout.LINE_AXIS));

		this.exampleButton.setFont(new Font("Arial", Font.BOLD, 12));
		this.exampleButton.setText("Example");
		this.exampleButton.setMaximumSize(new Dimension(400, 23));
		this.exampleButton.addActionListener(new ExampleButtonListener(this));
		this.consolePanel.add(this.exampleButton);

		this.clearButton.setFont(new Font("Arial", Font.BOLD, 12));
		this.clearButton.setText("Clear");
		this.clearButton.setMaximumSize(new Dimension(400, 23));
		this.clearButton.addActionListener(new ClearInputListener(this));
		this.consolePanel.add(this.clearButton);

		this.submitButton.setFont(new Font("Arial", Font.BOLD, 12));
		this.submitButton.setText("Submit");
		this.submitButton.setMaximumSize(new Dimension(400, 23));
		this.submitButton.addActionListener(new SubmitInputListener(this));
		this.consolePanel.add(this.submitButton);

		this.southPanel.add(this.consolePanel);

		this.mainPanel.add(this.southPanel, "South");

		this.splitPane.setDividerLocation(302);
		this.splitPane.setDividerSize(4);
		// The "left" component sits on top and the "right" one below.
		this.splitPane.setOrientation(JSplitPane.VERTICAL_SPLIT);
		// Added after the divider is first placed, so that initial move never reaches the
		// row-height logic; later divider moves do.
		this.splitPane.addPropertyChangeListener(new PropertyChangeForwarder(this));

		this.tableScrollPane.setBorder(BorderFactory.createTitledBorder(null,
				"Predicted Sites", TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14),
				new Color(0, 0, 0)));
		this.tableScrollPane.setPreferredSize(new Dimension(800, 300));

		this.resultTable.setBorder(BorderFactory
				.createLineBorder(new Color(0, 0, 0)));
		// Backed by tableData's 16 null rows. resetResultTable later replaces the whole JTable
		// rather than changing this model.
		this.resultTable.setModel(new DefaultTableModel(this.tableData,
				this.columnNames));
		this.tableScrollPane.setViewportView(this.resultTable);

		this.splitPane.setLeftComponent(this.tableScrollPane);

		this.inputPanel.setLayout(new BoxLayout(this.inputPanel, BoxLayout.LINE_AXIS));

		this.inputScrollPane.setBorder(BorderFactory.createTitledBorder(null,
				"Enter sequence(s) in FASTA format",
				TitledBorder.DEFAULT_JUSTIFICATION,
				TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14),
				new Color(0, 0, 0)));
		this.inputScrollPane.setPreferredSize(new Dimension(300, 200));

		this.sequenceTextPane.setBorder(BorderFactory
				.createLineBorder(new Color(0, 0, 0)));
		this.sequenceTextPane.setPreferredSize(new Dimension(300, 200));
		this.sequenceTextPane.addMouseListener(new SequencePaneMouseListener(this));
		this.inputScrollPane.setViewportView(this.sequenceTextPane);

		this.inputPanel.add(this.inputScrollPane);

		this.splitPane.setRightComponent(this.inputPanel);

		this.mainPanel.add(this.splitPane, "Center");

		getContentPane().add(this.mainPanel, "Center");

		this.fileMenu.setText("File");

		this.exportItemFrame.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_E, InputEvent.CTRL_DOWN_MASK));
		this.exportItemFrame.setText("Export Result");
		this.exportItemFrame.addActionListener(new ExportMenuListener(this));
		this.fileMenu.add(this.exportItemFrame);

		this.exitItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_F4, InputEvent.ALT_DOWN_MASK));
		this.exitItem.setText("Exit");
		this.exitItem.addActionListener(new ExitListener(this));
		this.fileMenu.add(this.exitItem);

		this.menuBar.add(this.fileMenu);

		this.toolsMenu.setText("Tools");

		this.batchPredictorItem.setAccelerator(KeyStroke.getKeyStroke(KeyEvent.VK_B, InputEvent.CTRL_DOWN_MASK));
		this.batchPredictorItem.setText("Batch Predictor");
		this.batchPredictorItem.addActionListener(new BatchPredictorListener(this));
		this.toolsMenu.add(this.batchPredictorItem);

		this.menuBar.add(this.toolsMenu);

		this.helpMenu.setText("Help");

		this.acknowledgementItem.setText("Acknowledgement");
		this.acknowledgementItem
				.addActionListener(new AcknowledgementListener(this));
		this.helpMenu.add(this.acknowledgementItem);

		this.contactUsItem.setText("Contact Us");
		this.contactUsItem.addActionListener(new ContactListener(this));
		this.helpMenu.add(this.contactUsItem);

		this.checkUpdateItem.setText("Check for update");
		this.checkUpdateItem.addActionListener(new CheckForUpdateListener(this));
		this.helpMenu.add(this.checkUpdateItem);

		this.aboutItem.setText("About");
		this.aboutItem.addActionListener(new AboutListener(this));
		this.helpMenu.add(this.aboutItem);

		this.menuBar.add(this.helpMenu);

		setJMenuBar(this.menuBar);

		// Sizes the frame from the preferred sizes set above, so it has to come after every
		// component is added.
		pack();
		
	}

	/**
	 * Rebuilds the table with as many blank rows as fit the viewport at 16 pixels each. For
	 * example, a 300 pixel viewport gives 300/16 = 18 rows, and a viewport under 16 pixels high
	 * gives zero rows.
	 */
	final void resetResultTable() {
		int rows = this.tableScrollPane.getViewport().getHeight() / 16;

		// The field now points to a new table, so row height, selection and listeners set on the
		// old table do not carry over.
		this.resultTable = new JTable(new String[rows][4], this.columnNames);
		this.resultTable.setBorder(BorderFactory
				.createLineBorder(Color.black));
		// A JViewport holds a single view, so adding the new table replaces the old one.
		this.tableScrollPane.getViewport().add(this.resultTable);
	}

	/**
	 * Hands start-up to MainLauncher on the Swing event thread, where Swing components should be
	 * created and touched.
	 */
	public static void main(String[] args) {		
		EventQueue.invokeLater(new MainLauncher());
	}

	static void selectAllResults(CCDFrame frame, ActionEvent evt) {
		frame.resultTable.selectAll();
	}

	/**
	 * Copies the selected rows as tab-separated text, e.g. two selected rows give two lines of
	 * four cells joined by tabs. With no selection the clipboard is left as it was. Null cells,
	 * such as those in blank rows, are appended as the text null.
	 */
	static void copySelectedResults(CCDFrame frame, ActionEvent evt) {
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		StringBuffer buffer = new StringBuffer();
		int selectedRowCount = frame.resultTable.getSelectedRowCount();
		int columnCount = frame.resultTable.getColumnCount();
		if (frame.resultTable.getSelectedRows().length > 0) {
			int[] selectedRows = frame.resultTable.getSelectedRows();
			// tab-separated columns, one line per selected row
			for (int row = 0; row < selectedRowCount; row++) {
				for (int col = 0; col < columnCount; col++) {
					buffer.append(frame.resultTable.getValueAt(selectedRows[row], col));
					if (col < columnCount - 1) {
						buffer.append("\t");
					}
				}
				buffer.append("\n");
			}
			StringSelection selection = new StringSelection(buffer.toString());
			// The selection is also passed as clipboard owner, so it receives the lost-ownership
			// callback.
			clipboard.setContents(selection, selection);
		}
	}

	/**
	 * Needs at least one result, then asks for a target file. The file is created if absent, or
	 * the user is asked before it is overwritten; it is then emptied and the results are written.
	 * Cancelling the chooser or the overwrite prompt returns without a message, and any
	 * IOException shows an error dialog.
	 */
	static void exportResult(CCDFrame frame, ActionEvent evt) {
		try {
			if (frame.results.size() == 0) {
				JOptionPane.showMessageDialog(null, "Please predict first ! ", "Warning", JOptionPane.WARNING_MESSAGE);
				return;
			}
			JFileChooser chooser = new JFileChooser();
			if (chooser.showSaveDialog(frame) == JFileChooser.APPROVE_OPTION) {
				String path = chooser.getSelectedFile().getPath();
				File file = new File(path);
				// Starts at OK, so a new file is written without asking.
				int answer = JOptionPane.OK_OPTION;
				if (!file.exists()) {
					// Creating the file first lets the canWrite test below pass for a new path,
					// because canWrite is false for a file that does not exist.
					file.createNewFile();
				} else {
					answer = JOptionPane.showConfirmDialog(null,
							"Export file already exists.Would you like to overwrite it?", "Warning", JOptionPane.OK_CANCEL_OPTION, JOptionPane.WARNING_MESSAGE, null);
				}
				if (answer == JOptionPane.OK_OPTION) {
					// Also false for a read-only file, which then gets the same in-use message
					// below.
					if (file.canWrite()) {
						// ResultFileWriter appends, so an overwritten file is emptied first.
						new FileWriter(file).close();
						new ResultFileWriter(file).writeResults(frame.results);
						JOptionPane.showMessageDialog(null, "Result export to  " + path + "  successfully !");
						return;
					}
					JOptionPane.showMessageDialog(null,
							path + " is currently being used by other software,please close it and try again.",
							"Warning", JOptionPane.WARNING_MESSAGE);
				}
			}
		} catch (IOException e) {
			JOptionPane.showMessageDialog(null, "Result export failed : " + e.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}

	/**
	 * Clears the input, drops the results by replacing the list, and rebuilds the table sized to
	 * the current viewport.
	 */
	static void clear(CCDFrame frame, ActionEvent evt) {
		frame.sequenceTextPane.setText("");
		frame.results = new LinkedList();
		frame.resetResultTable();
	}

	/**
	 * Whitespace-only input counts as empty and stops here. Otherwise the chosen threshold string
	 * goes to a new PredictionWorker, which is then started. A HeadlessException is caught and
	 * ignored.
	 */
	static void submit(CCDFrame frame, ActionEvent evt) {
		try {
			if (frame.sequenceTextPane.getText().trim().equals("")) {
				JOptionPane.showMessageDialog(null, "Please enter the sequence first ! ", "Warning", JOptionPane.WARNING_MESSAGE);
				return;
			}
			// The default covers the All radio, since each of the other three radios overrides it.
			String threshold = "All";
			if (frame.highRadio.isSelected()) {
				threshold = "High";
			} else if (frame.mediumRadio.isSelected()) {
				threshold = "Medium";
			} else if (frame.lowRadio.isSelected()) {
				threshold = "Low";
			}
			new PredictionWorker(frame, threshold).start();
		} catch (HeadlessException e) {
		}
	}

	/**
	 * Acts only on dividerLocation changes, and only when rows would become taller than 16 pixels.
	 * Moving the divider back up never lowers the row height again.
	 */
	static void splitPaneChanged(CCDFrame frame, PropertyChangeEvent evt) {
		// stretch the table rows to fill the space above the divider
		int rowHeight;
		// 45 pixels are kept for the border and header. Example: divider at 302 with 16 rows gives
		// (302-45)/16 = 16, which is not above 16, so the height stays the same. Integer division
		// makes small changes round down, and a zero-row table is left as it is.
		if (evt.getPropertyName().equals("dividerLocation") && frame.resultTable.getRowCount() > 0
				&& (rowHeight = (frame.splitPane.getDividerLocation() - 45) / frame.resultTable.getRowCount()) > 16) {
			frame.resultTable.setRowHeight(rowHeight);
		}
	}

	/**
	 * Opens the input popup at the click point, and only for right-button events.
	 */
	static void showSequencePopup(CCDFrame frame, MouseEvent evt) {
		if (SwingUtilities.isRightMouseButton(evt)) {
			frame.sequencePopupMenu.show(evt.getComponent(), evt.getX(), evt.getY());
		}
	}

	/**
	 * Ends the JVM at once, without a prompt, so results that were not exported are lost.
	 */
	static void exit(CCDFrame frame, ActionEvent evt) {
		System.exit(0);
	}

	/**
	 * Each dialog here is built with this frame as its first argument and shown through
	 * GuiUtils.showDialog.
	 */
	static void openBatchPredictor(CCDFrame frame, ActionEvent evt) {
		GuiUtils.showDialog(new BatchPredictorDialog(frame, true));
	}

	static void openAcknowledgement(CCDFrame frame, ActionEvent evt) {
		GuiUtils.showDialog(new AcknowledgementDialog(frame, true));
	}

	static void openContact(CCDFrame frame, ActionEvent evt) {
		GuiUtils.showDialog(new ContactDialog(frame, true));
	}

	/**
	 * Launches the install4j application with the given id without waiting for it, since the third
	 * argument is false. If launching throws IOException, the stack trace is printed and an error
	 * dialog with Yes and No buttons appears, whose answer is ignored.
	 */
	static void checkForUpdate(CCDFrame frame, ActionEvent evt) {
		try {
			ApplicationLauncher.launchApplication("165", null, false, null);
		} catch (IOException e) {
			e.printStackTrace();
			JOptionPane.showConfirmDialog(frame, "Could not launch installer application.", "Error", JOptionPane.YES_NO_OPTION);
		}
	}

	static void openAbout(CCDFrame frame, ActionEvent evt) {
		GuiUtils.showDialog(new AboutDialog(frame, true, 7));
	}
}
