package prediction;

/**
 * <pre>
 * This class's mission is to calculate the score of a windows that generated
 * from user's input fasta against a given peptide.The score of this 
 * window depends on class SubstitutionMatrix.
 * This alignment is a pair-align,and the score will be 0 when a negative score gereated.
 * </pre>
 */

public final class AlignmentScorer
{
    private SubstitutionMatrix matrix;
    
    public AlignmentScorer(int[][] matrix)
    {
        this.matrix = new SubstitutionMatrix(matrix);
    }
    
    /**
     * This method is pair-align between a sequence and a diagram(motif)
     * and calculates the score of this alignment through call score(char,char).   
     */
    public final int score(String sequence, String diagram)
    {
        try
        {
            int accumulation = 0;
            for (int i = 0; i < sequence.length(); i++)
            {
		accumulation += matrix.score(sequence.charAt(i), diagram.charAt(i));
            }
            // Negative totals are clipped to 0.
            if(accumulation < 0) accumulation = 0;
            return accumulation;
        }
        catch (Exception e) 
        {
             return 0;
        }
    }
}
