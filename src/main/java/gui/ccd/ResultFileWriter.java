/*
 * Appends prediction records to a tab-separated text file with CRLF line endings. Each site
 * becomes one row holding its position, window, score and evalue, with the numbers formatted to at
 * most three fraction digits.
 */
package gui.ccd;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.LinkedList;
import java.util.ListIterator;

import prediction.PredictionRecord;

final class ResultFileWriter {

	private File file;
	private DecimalFormat formatter = new DecimalFormat("#.###");
	
	// Constructor
	ResultFileWriter( File file){ this.file = file; }
	ResultFileWriter( String fileName){ this.file = new File(fileName); }
	
	public final void writeResults(LinkedList resultList) throws IOException{
		// The file is opened in append mode, so repeated calls on one path add to the same file;
		// the column header is written only while the file length is still zero.
		FileWriter out = new FileWriter(file,true);
		try{
			if(file.length() == 0) out.append("Position\tPeptide\tScore\tCutoff\r\n");
			if(resultList != null){
				for(ListIterator li = resultList.listIterator(); li.hasNext();){
					PredictionRecord prediction = (PredictionRecord) li.next();
					// A position -1 record becomes a plain line, which is empty for a blank
					// peptide and otherwise holds the peptide text.
					if(prediction.getPosition() == -1){
						if(prediction.getPeptide().equals(""))	out.append("\r\n");
						else out.append(prediction.getPeptide() + "\r\n");
					} // end of if
					else out.append(prediction.getPosition() + "\t" + prediction.getWindow() + "\t"
		  				+ formatter.format(prediction.getScore()) + "\t" + formatter.format(prediction.getEvalue()) + "\r\n");
				} // end of for
			} // end of if
			else out.append("no site was predicted\r\n");
			out.flush();
		}
		finally{ out.close(); }
	}
} // end of ResultFileWriter class
