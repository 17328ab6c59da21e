package prediction;

import java.util.LinkedList;

/**
 * <pre>
 * This class is used for scoring sequence window generated
 * from user's input fasta against a list of peptides.
 * </pre>
 */

public final class SequenceScorer
{
    private AlignmentScorer scorer;
    private LinkedList peptides;

    public SequenceScorer(LinkedList peptides, int[][] matrix)
    {
	this.peptides = peptides;
	scorer = new AlignmentScorer(matrix);
    }

    // This method is used for calculating the average score of a window against all peptides
    public final double averageScore(String window)
    {
	double sum = 0d;
	int count = peptides.size();
        
        for (Object peptide : peptides) 
        {
            Candidate target = (Candidate) peptide;
            
            // Scores below zero are clipped to 0 in AlignmentScorer, so the average is never
            // negative.
            sum += scorer.score(target.getWindow(), window);
        }        
        return sum/count;
    }
}
