package gui.ccd;

import java.util.Iterator;
import java.util.LinkedList;

/**
 * Scores candidate peptides from one sequence against the matrix and keeps those at or above the
 * threshold's cutoff.
 */
final class SitePredictor {
	
	private int left;
	private int right;
	private String residues;
	private double cutoff;
	private prediction.SequenceScorer scorer;
	
	SitePredictor(prediction.PredictionParams matrix, String threshold, String peptideFile){
		this.left = matrix.getLeft();
		this.right = matrix.getRight();
		this.residues = matrix.getMatrixName(); // the residues that may be sites
		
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
		prediction.MatchReader reader = new prediction.MatchReader(this.residues, this.left + 1, this.left, this.right, peptideFile);
		this.scorer = new prediction.SequenceScorer(reader.readMatches(), matrix.getMatrix());		
	}
	
	final LinkedList predictSites(String sequence){
		prediction.SiteFinder finder = new prediction.SiteFinder(sequence, this.residues, this.left, this.right);
		LinkedList pepList = finder.findSites();
		LinkedList result = new LinkedList();
		double score;
		String pep;
		String residue;
		String qmer;
		Iterator it = pepList.iterator();
		while(it.hasNext()) {
			prediction.Candidate candidate = (prediction.Candidate)it.next();
			pep = candidate.getWindow();
			// Skips peptides whose site residue or the residue after it is '*', the padding
			// marker.
			if (pep.charAt(this.left) == '*' || pep.charAt(this.left + 1) == '*'){
				continue;
			}
			score = scorer.averageScore(pep);	// score the peptide against the matrix
			if (score >= this.cutoff){
				residue = String.valueOf(pep.charAt(this.left));
				// qmer is the ten residues up to and including the site, a '|', then the four
				// after it, which needs left >= 9 and a peptide long enough for left+5.
				qmer = pep.substring(this.left - 9, this.left + 1) + "|" + pep.substring(this.left + 1, this.left + 5);
				result.add(new prediction.PredictionRecord(candidate.getPosition(), residue, "", qmer, score, this.cutoff, this.left));
			}
		}
		return result;
	}
}
