/*
 * Runs a batch prediction on its own thread. Each file from the dialog is read as FASTA, and each
 * sequence's sites are predicted at the chosen threshold, sorted by position and appended to one
 * output file per input file in the export folder. A progress dialog advances per sequence.
 * Sequences whose getSequence is null are collected and reported together at the end. Submit is
 * re-enabled on completion or on a caught error.
 */
package gui.ccd;

import java.awt.HeadlessException;
import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import javax.swing.JDialog;
import javax.swing.JOptionPane;

import gui.GuiUtils;
import gui.ProgressDialog;
import prediction.FastaReader;
import prediction.FastaSequence;
import prediction.PredictionRecord;

final class BatchPredictionWorker extends Thread{
	
	private SitePredictor predictor;
	private String folder;
	private BatchPredictorDialog dialog;
	
	BatchPredictionWorker(BatchPredictorDialog dialog,  String threshold){
		super();
		this.dialog = dialog;
		predictor = new SitePredictor(dialog.matrix,threshold,"/gui/ccd/ccd.peptide");
		folder = dialog.exportField.getText().trim();
	}
	
	public final void run(){
		File sequenceFile;
		ResultFileWriter writer;
		ProgressDialog progress = null;
		LinkedList fastaList, errorList = new LinkedList();
		double count,step,delta;
		FastaReader reader;
		FastaSequence fasta;
		
		try{
			GuiUtils.showProgress(progress = new ProgressDialog());
			count = 0;
			// files is never empty here because submit refuses an empty list. For example, 4 files
			// give 25 points each, and a file with 5 sequences then advances 5 per sequence via
			// delta.
			step = 100/ (double) dialog.files.size();
			dialog.resultListModel.clear();
		
			// A copy is iterated so that changes to dialog.files during the run cannot disturb the
			// loop.
			for(ListIterator li = new LinkedList(dialog.files).listIterator(); li.hasNext();){
				sequenceFile = (File) li.next();
				reader = new FastaReader(sequenceFile);
				String fileName = GuiUtils.outputName(sequenceFile.getName(),"ccd");
			
				if((fastaList = reader.readSequences()).size() > 0){
					LinkedList result ;
					delta = step / fastaList.size();
					for(Iterator ite = fastaList.iterator(); ite.hasNext();){
						progress.setProgress(count);
						fasta = (FastaSequence) ite.next();
						String sequence = fasta.getSequence();
						if(sequence != null){
							result = new LinkedList();
							// A position -1 record precedes each sequence's sites, and
							// ResultFileWriter writes it as a plain line rather than a data row.
							result.add(new PredictionRecord(-1, "",fasta.getHeader(),"", 0, 0, 0));
							LinkedList tempList = predictor.predictSites(sequence);
							// Batch output is ordered by position, as is the single-input table.
							Collections.sort(tempList,new PositionComparator(this));
							result.addAll(tempList);
							// The writer appends, so every sequence of one input file lands in the
							// same output file, below any content already there.
							writer = new ResultFileWriter(folder + "/" + fileName);
							writer.writeResults(result);
						} // end of if
						else{
							// A null sequence still writes a no-site line and is then listed in
							// the error message.
							writer = new ResultFileWriter(folder + "/" + fileName);
							writer.writeResults(null);
							errorList.add(sequenceFile.getPath() + " " + fasta.getHeader());
						} // end if-else
						count += delta;
					}
				} // end of if
				// The output path is listed even when the file yielded no sequences and nothing
				// was written to it.
				dialog.resultListModel.addElement(folder + "/" + fileName);
			} // end for
		
			progress.setProgress(100);
			if(errorList.size() == 0){
				progress.dispose();
				dialog.submitButton.setEnabled(true);
				JOptionPane.showMessageDialog(null, "Batch Predict Completed. ");
			} // end of if
			else{
				progress.dispose();
				StringBuffer result = new StringBuffer("");
				Iterator errItr = errorList.iterator();
				while(errItr.hasNext())
					result.append(errItr.next() + "\n");
				dialog.submitButton.setEnabled(true);
				JOptionPane.showMessageDialog(new JDialog(),"The sequence :\n"+result.toString() +"not fit the FASTA format ! ","Error", JOptionPane.ERROR_MESSAGE);
			} // end of if - else
		}
		catch(HeadlessException hex){ dialog.submitButton.setEnabled(true); }
		catch(IOException iex){
			progress.dispose();
			dialog.submitButton.setEnabled(true);
			JOptionPane.showMessageDialog(null, "Result export failed : " + iex.getMessage(), "Error", JOptionPane.ERROR_MESSAGE);
		}
	}
	
}
