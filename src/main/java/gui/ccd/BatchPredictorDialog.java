/*
 * Builds the modal batch-prediction window. It holds a list of chosen sequence files, a list of
 * result file paths, an export-folder field, four exclusive threshold options, and Clear and
 * Submit buttons. Button presses are handled by listener objects constructed with this dialog. The
 * files list and fileListModel are kept index-aligned, since removal by selected index touches
 * both. Submit validates the input, picks the threshold label and hands the dialog to a
 * BatchPredictionWorker thread, which reads files, matrix, exportField and resultListModel and
 * re-enables Submit when it finishes.
 */
package gui.ccd;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Frame;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.event.ActionEvent;
import java.io.File;
import java.util.LinkedList;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.ButtonGroup;
import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTextField;
import javax.swing.border.TitledBorder;

import gui.ExtensionFileFilter;
import prediction.MatrixLoader;
import prediction.PredictionParams;

final class BatchPredictorDialog extends javax.swing.JDialog{
	
	/**
	 * Holds the chosen File objects in the same order as the paths shown in fileListModel;
	 * addFiles appends to both together and removeFile removes the same index from both.
	 */
	LinkedList files = new LinkedList();
	DefaultListModel resultListModel, fileListModel;
	/**
	 * Loaded once when the dialog is constructed and shared with every worker started from it, so
	 * all batches run from one dialog use the same matrix.
	 */
	PredictionParams matrix = new MatrixLoader().loadMatrix("/gui/ccd/ccd.matrix");
	 
	// Constructor; the dialog is always modal
	BatchPredictorDialog(Frame parent, boolean modal){
		super(parent,true);
		// pack() at the end of initComponents sizes the window from this preferred size, and the
		// same 720x540 is also set as the minimum.
		this.setPreferredSize(new Dimension(720,540));
		initComponents();
	}
	
	private void initComponents(){
		// Grouping the four radio buttons keeps exactly one threshold selected at a time.
		thresholdGroup = new ButtonGroup();
		
		mainPanel = new JPanel();
		filePanel = new JPanel();
		fileScroll = new JScrollPane();
		fileList = new JList();
		fileButtonPanel = new JPanel();
		removeAllButton = new JButton();
		removeButton = new JButton();
		addFileButton = new JButton();
		resultPanel = new JPanel();
		resultScroll = new JScrollPane();
		resultList = new JList();
		exportPanel = new JPanel();
		exportLabel = new JLabel();
		exportField = new JTextField();
		browseButton = new JButton();
		bottomPanel = new JPanel();
		thresholdPanel = new JPanel();
		highButton = new JRadioButton();
		mediumButton = new JRadioButton();
		lowButton = new JRadioButton();
		allButton = new JRadioButton();
		consolePanel = new JPanel();
		clearButton = new JButton();
		submitButton = new JButton();

		// Closing the window disposes it rather than hiding it.
		this.setDefaultCloseOperation(javax.swing.WindowConstants.DISPOSE_ON_CLOSE);
		setTitle(" Batch Predictor");
		setMinimumSize(new Dimension(720,540));
		mainPanel.setLayout(new BorderLayout());

		filePanel.setBorder(BorderFactory.createTitledBorder(null, "Sequence File List", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14), new Color(0, 0, 0)));
		filePanel.setMinimumSize(new Dimension(250, 82));
		filePanel.setPreferredSize(new Dimension(250, 225));
		filePanel.setLayout(new BorderLayout());

		fileList.setModel(new DefaultListModel());
		// The model is read back from the list, so fileListModel is the same object the JList
		// displays and editing it updates the view.
		fileListModel = (DefaultListModel) fileList.getModel();
		fileScroll.setViewportView(fileList);

		filePanel.add(fileScroll, java.awt.BorderLayout.CENTER);

		fileButtonPanel.setLayout(new GridBagLayout());

		removeAllButton.setFont(new Font("Arial", Font.BOLD, 12));
		removeAllButton.setText("Remove All");
		removeAllButton.setMaximumSize(new Dimension(200, 23));
		removeAllButton.addActionListener(new RemoveAllListener(this));
		fileButtonPanel.add(removeAllButton, new GridBagConstraints());

		removeButton.setFont(new Font("Arial", Font.BOLD, 12));
		removeButton.setText("Remove");
		removeButton.setMaximumSize(new Dimension(200, 23));
		removeButton.addActionListener(new RemoveFileListener(this));
		fileButtonPanel.add(removeButton, new GridBagConstraints());

		addFileButton.setFont(new Font("Arial", Font.BOLD, 12));
		addFileButton.setText("Add File");
		addFileButton.setMaximumSize(new Dimension(200, 23));
		addFileButton.addActionListener(new AddFileListener(this));
		fileButtonPanel.add(addFileButton, new GridBagConstraints());

		filePanel.add(fileButtonPanel, java.awt.BorderLayout.SOUTH);

		mainPanel.add(filePanel, java.awt.BorderLayout.NORTH);

		resultPanel.setBorder(BorderFactory.createTitledBorder(null, "Result File List", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14), new Color(0, 0, 0)));
		resultPanel.setLayout(new BorderLayout());

		resultList.setModel(new DefaultListModel());
		// resultListModel is filled by BatchPredictionWorker, which clears it at the start of each
		// run.
		resultListModel = (DefaultListModel) resultList.getModel();
		resultScroll.setViewportView(resultList);

		resultPanel.add(resultScroll, java.awt.BorderLayout.CENTER);

		exportPanel.setPreferredSize(new Dimension(100, 28));
		exportPanel.setLayout(new GridBagLayout());

		exportLabel.setFont(new Font("Arial", Font.BOLD, 12));
		exportLabel.setText("Result Export Folder ");
		exportPanel.add(exportLabel, new GridBagConstraints());

		exportField.setMaximumSize(new Dimension(500, 23));
		exportField.setMinimumSize(new Dimension(200, 23));
		exportField.setPreferredSize(new Dimension(300, 23));
		// exportField is filled by addFiles or the browse chooser, and the user can also type into
		// it directly.
		exportPanel.add(exportField, new GridBagConstraints());

		browseButton.setText(">>");
		browseButton.setMaximumSize(new Dimension(60, 23));
		browseButton.setPreferredSize(new Dimension(50, 23));
		browseButton.addActionListener(new ExportFolderListener(this));
		exportPanel.add(browseButton, new GridBagConstraints());

		resultPanel.add(exportPanel, java.awt.BorderLayout.PAGE_END);

		mainPanel.add(resultPanel, java.awt.BorderLayout.CENTER);

		bottomPanel.setLayout(new BoxLayout(bottomPanel, BoxLayout.LINE_AXIS));

		thresholdPanel.setBorder(BorderFactory.createTitledBorder(null, "Threshold", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14), new Color(0, 0, 0)));
		thresholdPanel.setMaximumSize(new Dimension(1000, 60));
		thresholdPanel.setMinimumSize(new Dimension(300, 60));
		thresholdPanel.setPreferredSize(new Dimension(300, 60));
		thresholdPanel.setLayout(new BoxLayout(thresholdPanel, BoxLayout.LINE_AXIS));

		thresholdGroup.add(highButton);
		highButton.setFont(new Font("Arial", Font.BOLD, 12));
		// High is preselected, so submit sends "High" unless the user picks another option.
		highButton.setSelected(true);
		highButton.setText("High");
		highButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		highButton.setMaximumSize(new Dimension(250, 23));
		thresholdPanel.add(highButton);

		thresholdGroup.add(mediumButton);
		mediumButton.setFont(new Font("Arial", Font.BOLD, 12));
		mediumButton.setText("Medium");
		mediumButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		mediumButton.setMaximumSize(new Dimension(250, 23));
		thresholdPanel.add(mediumButton);

		thresholdGroup.add(lowButton);
		lowButton.setFont(new Font("Arial", Font.BOLD, 12));
		lowButton.setText("Low");
		lowButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		lowButton.setMaximumSize(new Dimension(250, 23));
		thresholdPanel.add(lowButton);

		thresholdGroup.add(allButton);
		allButton.setFont(new Font("Arial", Font.BOLD, 12));
		allButton.setText("All");
		allButton.setHorizontalAlignment(javax.swing.SwingConstants.CENTER);
		allButton.setMaximumSize(new Dimension(250, 23));
		// allButton needs no check in submit, because it is the only remaining choice and the
		// "All" default covers it.
		thresholdPanel.add(allButton);

		bottomPanel.add(thresholdPanel);

		consolePanel.setBorder(BorderFactory.createTitledBorder(null, "Console", TitledBorder.DEFAULT_JUSTIFICATION, TitledBorder.DEFAULT_POSITION, new Font("Arial", Font.BOLD, 14), new Color(0, 0, 0)));
		consolePanel.setMaximumSize(new Dimension(1000, 60));
		consolePanel.setMinimumSize(new Dimension(200, 60));
		consolePanel.setPreferredSize(new Dimension(200, 60));
		consolePanel.setLayout(new BoxLayout(consolePanel, BoxLayout.LINE_AXIS));

		clearButton.setFont(new Font("Arial", Font.BOLD, 12));
		clearButton.setText("Clear");
		clearButton.setAlignmentX(java.awt.Component.CENTER_ALIGNMENT);
		clearButton.setMaximumSize(new Dimension(400, 23));
		clearButton.setPreferredSize(new Dimension(70, 23));
		clearButton.addActionListener(new ClearListListener(this));
		consolePanel.add(clearButton);

		submitButton.setFont(new Font("Arial", Font.BOLD, 12));
		submitButton.setText("Submit");
		submitButton.setAlignmentX(java.awt.Component.CENTER_ALIGNMENT);
		submitButton.setMaximumSize(new Dimension(400, 23));
		submitButton.setPreferredSize(new Dimension(80, 23));
		submitButton.addActionListener(new SubmitListener(this));
		consolePanel.add(submitButton);

		bottomPanel.add(consolePanel);

		mainPanel.add(bottomPanel, java.awt.BorderLayout.SOUTH);

		getContentPane().add(mainPanel, java.awt.BorderLayout.CENTER);

		pack();
	}
	
	void removeAllFiles(ActionEvent e){
		// Clearing the model is what empties the displayed list; files is replaced with a new list
		// so it stays aligned with the now empty model.
		fileList.removeAll();
		fileListModel.removeAllElements();
		files = new LinkedList();
	}
	
	void removeFile(ActionEvent e){
		// Without a selection getSelectedIndex would return -1, which removeElementAt rejects, so
		// the user is warned instead.
		if(fileList.isSelectionEmpty()){
			JOptionPane.showMessageDialog(null, "Please select a sequence file .", "Warning", JOptionPane.WARNING_MESSAGE);
			return;
		}
		// Only the lowest selected index is removed, even when several rows are selected; for
		// example, with rows 1 and 3 selected, row 1 is removed from both the model and files.
		int index = fileList.getSelectedIndex();
		fileListModel.removeElementAt(index);
		files.remove(index);
	}
	
	void addFiles(ActionEvent e){
		JFileChooser chooser = new JFileChooser();
		chooser.setMultiSelectionEnabled(true);
		if(chooser.showOpenDialog(this) == JFileChooser.APPROVE_OPTION){
			File[] selected = chooser.getSelectedFiles();
			for(int i=0; i<selected.length; ++i){
				File file = selected[i];
				// Duplicates are detected with File.equals, that is, by abstract path; a duplicate
				// is skipped with a warning while the rest of the selection is still added.
				if(files.contains(file))
					JOptionPane.showMessageDialog(null, file.getName() + " already exists.", "Warning", JOptionPane.WARNING_MESSAGE);
				else{
					files.add(file);
					fileListModel.addElement(file.getAbsolutePath());
					// The export folder follows the parent of the last newly added file and
					// overwrites any folder chosen earlier; for example, adding /data/a.fa sets
					// /data.
					exportField.setText(file.getParent());
				}
			}
		}
	}
	
	void chooseExportFolder(ActionEvent e){
		JFileChooser chooser = new JFileChooser();
		// Restricts the chooser to directories; the field changes only if the user approves a
		// selection.
		chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
		chooser.setAcceptAllFileFilterUsed(false);
		chooser.addChoosableFileFilter(new ExtensionFileFilter("", "Folder"));
		if(chooser.showSaveDialog(this) == JFileChooser.APPROVE_OPTION)
			exportField.setText(chooser.getSelectedFile().getPath());
	}
	
	void clearAll(ActionEvent e){
		// Unlike removeAllFiles, this also clears the result list and the export folder.
		fileList.removeAll();
		resultListModel.removeAllElements();
		fileListModel.removeAllElements();
		exportField.setText("");
		files = new LinkedList();
	}
	
	void submit(ActionEvent e){
		try{
			// The button is disabled first so that repeated clicks cannot start a second worker;
			// every early return re-enables it, and once started the worker re-enables it when it
			// finishes.
			submitButton.setEnabled(false);
			if(files.size() == 0){
				submitButton.setEnabled(true);
				JOptionPane.showMessageDialog(null, "Please choose one or more sequence files. ", "Warning", JOptionPane.WARNING_MESSAGE);
				return;
			}
			// Only an exactly empty field is rejected; the worker trims the text before using it
			// as the folder.
			if(exportField.getText().equals("")){
				submitButton.setEnabled(true);
				JOptionPane.showMessageDialog(null, "Please choose a prediction export folder. ", "Warning", JOptionPane.WARNING_MESSAGE);
				return;
			}
			// Sets the threshold label passed to SitePredictor; for example, with Medium selected
			// the worker is built with "Medium".
			String threshold = "All";
			if(highButton.isSelected()) threshold = "High";
			else if(mediumButton.isSelected()) threshold = "Medium";
			else if(lowButton.isSelected()) threshold = "Low";
			// The worker runs on a separate thread, so submit returns at once while the worker
			// updates this dialog.
			new BatchPredictionWorker(this, threshold).start();
		}
		catch(HeadlessException hex){ submitButton.setEnabled(true); }
	}
	
	private JPanel mainPanel;
	private JPanel filePanel;
	private JScrollPane fileScroll;
	JList fileList;
	private JPanel fileButtonPanel;
	private JButton removeAllButton;
	private JButton removeButton;
	private JButton addFileButton;
	private JPanel resultPanel;
	private JScrollPane resultScroll;
	private JList resultList;
	private JPanel exportPanel;
	private JLabel exportLabel;
	/**
	 * Package-private so that BatchPredictionWorker can read the export path.
	 */
	JTextField exportField;
	private JButton browseButton;
	private JPanel bottomPanel;
	private JPanel thresholdPanel;
	JRadioButton highButton;
	JRadioButton mediumButton;
	JRadioButton lowButton;
	private JRadioButton allButton;
	private ButtonGroup thresholdGroup;
	private JPanel consolePanel;
	private JButton clearButton;
	/**
	 * Package-private so that the worker can re-enable it when a batch ends or fails.
	 */
	JButton submitButton;
	
}
