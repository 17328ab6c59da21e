package gui.ccd;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Scores candidate peptides from one sequence against the matrix and keeps those at or above the
 * threshold's cutoff.
 */
final class SitePredictor {
	
	private int position;
	private int window;
	private String sequence;
	private double cutoff;
	private prediction.SequenceScorer scorer;
	
	SitePredictor(prediction.PredictionParams matrix, String threshold, String scoringMode){
		this.position = matrix.getLeft();
		this.window = matrix.getRight();
		this.sequence = matrix.getMatrixName(); // name of matrix data
		
		// High takes the matrix's High= cutoff (yellow), Medium its Medium= (orange) and Low its
		// Low= (red); any unknown threshold string means cutoff 0.0.
		if (threshold.equals("High")){
			this.cutoff = matrix.getYellow();
		}else if (threshold.equals("Medium")){
			this.cutoff = matrix.getOrange();
		}else if (threshold.equals("Low")){
			this.cutoff = matrix.getRed();
		}else{
			this.cutoff = 0.0;
		}
		// initialize sequence scorer
		prediction.MatchReader reader = new prediction.MatchReader(this.sequence, this.position + 1, this.position, this.window, scoringMode);
		this.scorer = new prediction.SequenceScorer(reader.readMatches(), matrix.getMatrix());		
	}
	
	final LinkedList predictSites(String SequenceName){
		prediction.SiteFinder finder = new prediction.SiteFinder(SequenceName, this.sequence, this.position, this.window);
		LinkedList pepList = finder.findSites();
		LinkedList result = new LinkedList();
		double score;
		String pep;
		String residue;
		String qmer;
		Iterator it = pepList.iterator();
		while(it.hasNext()) {
			prediction.Candidate iqp = (prediction.Candidate)it.next();
			pep = iqp.getWindow();
			// Skips peptides whose site residue or the residue after it is '*', the padding
			// marker.
			if (pep.charAt(this.position) == '*' || pep.charAt(this.position + 1) == '*'){
				continue;
			}
			score = scorer.averageScore(iqp.getWindow());	// score the peptide against the matrix
			if (score >= this.cutoff){
				pep = iqp.getWindow();
				residue = String.valueOf(pep.charAt(this.position));
				// qmer is the ten residues up to and including the site, a '|', then the four
				// after it, which needs position >= 9 and a peptide long enough for position+5.
				qmer = pep.substring(this.position - 9, this.position + 1) + "|" + pep.substring(this.position + 1, this.position + 5);
				result.add(new prediction.PredictionRecord(iqp.getPosition(), residue, "", qmer, score, this.cutoff, this.position));
			}
		}
		return result;
	}
}
