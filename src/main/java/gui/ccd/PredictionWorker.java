/*
 * Runs single-input prediction on its own thread. It reads FASTA sequences from the frame's
 * sequence pane, predicts and sorts the sites of each sequence into frame.results, and then
 * replaces the frame's result table with a new PredictionTable built from them. With several
 * sequences, each sequence's sites follow a position -1 header record and a progress dialog is
 * shown. The finally block re-enables Submit and disposes the progress dialog.
 */
package gui.ccd;

import java.awt.Color;
import java.awt.HeadlessException;
import java.util.Collections;
import java.util.LinkedList;
import java.util.ListIterator;

import javax.swing.BorderFactory;
import javax.swing.JOptionPane;

import gui.GuiUtils;
import gui.PredictionTable;
import gui.PredictionTableModel;
import gui.ProgressDialog;
import gui.ScoreCellRenderer;
import prediction.FastaReader;
import prediction.FastaSequence;
import prediction.PredictionRecord;

final class PredictionWorker extends Thread {
	
	private ProgressDialog progress = new ProgressDialog();
	private SitePredictor predictor;
	final CCDFrame frame;

	public PredictionWorker(CCDFrame frame,  String thresh){
		super();
		this.frame = frame;
		predictor = new SitePredictor(frame.matrix,thresh,"/gui/ccd/ccd.peptide");
	}
	
	/**
	 * Returns the predicted sites for one sequence, ordered with TablePositionComparator.
	 */
	private LinkedList getSortedPeptides(String sequence){
		LinkedList pepList = predictor.predictSites(sequence);
		Collections.sort(pepList,new TablePositionComparator(this));
		return pepList;
	}
	
	public final void run(){
		double count,step;
		PredictionTable resultTab;
		int height;
		LinkedList tempList,sequenceList;
		FastaSequence sequence;
		PredictionRecord prediction;
		PredictionTableModel resultModel;
		
		try{
			frame.submitButton.setEnabled(false);
			frame.results.clear();
			sequenceList = new FastaReader(frame.sequenceTextPane).readSequences();
			
			// The progress dialog is shown only for more than one sequence; setProgress(100) and
			// dispose still run on it when it was never shown.
			if(sequenceList.size() > 1){
				GuiUtils.showProgress(progress);
				count = 0;
				// For example, 4 sequences advance the bar by 25 each.
				step = 100.0 / sequenceList.size();
				
				for(ListIterator li = sequenceList.listIterator(); li.hasNext();){
					sequence = (FastaSequence) li.next();
					String seq = sequence.getSequence();
					progress.setProgress(count);
					frame.results.add(new PredictionRecord(-1, "",sequence.getHeader(),"", 0, 0, 0));
					// A null sequence keeps its header record but adds no sites.
					if(seq != null  && (tempList = getSortedPeptides(seq)).size() > 0)
						frame.results.addAll(tempList);
					count += step;
				} // end of for
			}
			else if(sequenceList.size() ==1){
				tempList = getSortedPeptides(((FastaSequence) sequenceList.getFirst()).getSequence());
				if(tempList.size() > 0)
					frame.results.addAll(tempList);
			} // end if-else
			progress.setProgress(100);
			
			if(frame.results.size() != 0){
				int loc = 0;
				// Each row has four cells. Header records carry only their peptide text in the
				// first cell, while site rows hold position, window, score and evalue, with the
				// last two formatted by frame.scoreFormat.
				Object[][] data = new Object[frame.results.size()][4];
			
				for(ListIterator li = frame.results.listIterator(); li.hasNext(); ++loc){
					prediction = (PredictionRecord) li.next();
					if(prediction.getPosition() == -1){
						data[loc][1] = "" ;
						data[loc][2] = "" ;
						data[loc][3] = "" ;
						if(prediction.getPeptide().equals("")) data[loc][0] = "" ;
						else data[loc][0] = prediction.getPeptide();
					}
					else{
						data[loc][0] = prediction.getPosition();
						data[loc][1] = prediction.getWindow();
						data[loc][2] = frame.scoreFormat.format(prediction.getScore());
						data[loc][3] = frame.scoreFormat.format(prediction.getEvalue());
					} // end of if-else
				} // end of for
				resultModel = new PredictionTableModel(frame.columnNames,data);
				frame.resultTable = resultTab = new PredictionTable(resultModel);
				// Rows grow only when 16-pixel rows would not fill the viewport. For example, a
				// 400-pixel viewport with 5 rows gives 80 < 400, so each row becomes 400 / 5 = 80
				// pixels tall.
				if(frame.results.size() * 16 < frame.tableScrollPane.getViewport().getHeight() && (height = frame.tableScrollPane.getViewport().getHeight() / frame.results.size()) > 16)
					resultTab.setRowHeight(height);
			
				// These names must match frame.columnNames, because JTable.getColumn throws
				// IllegalArgumentException for an unknown identifier.
				resultTab.getColumn("Position").setCellRenderer(new ScoreCellRenderer());
				resultTab.getColumn("Cutoff").setCellRenderer(new ScoreCellRenderer());
				resultTab.getColumn("Score").setCellRenderer(new ScoreCellRenderer());
				resultTab.setDefaultRenderer(Object.class,new ScoreCellRenderer());
				resultTab.getColumn("Peptide").setCellRenderer(new PeptideCellRenderer(9));
				resultTab.setBorder(BorderFactory.createLineBorder(Color.black));
				resultTab.addMouseListener(new ResultTableMouseListener(this));
			
				// Adding the table to the viewport makes it the scroll pane's view in place of the
				// previous table.
				frame.tableScrollPane.getViewport().add(frame.resultTable);
			} // end of if
			else{
				frame.resetResultTable();
				JOptionPane.showMessageDialog(null, "no site was predicted. ");
			} // end of if-else
		}
		catch(HeadlessException hex){ 
			// A headless environment is ignored here, and the finally block still restores the
			// button.
			;
		}
		finally{
			progress.dispose();
			frame.submitButton.setEnabled(true);
		} // end of try-finally
	} // end of run()
	
} // end of PredictionWorker class
