package prediction;

/** 
 * <pre>
 * This class is core algorithm to calculate similarity between sequence 
 * and motif by a substitution matrix.
 * </pre>
 */

public final class SubstitutionMatrix
{
    private int[][] matrix;
    
    public SubstitutionMatrix(int[][] matrix)
    {
	this.matrix = matrix;
    }  
 
    // This method is get the score of 2 chars in the matrix
    public final int score(char c1, char c2)
    {
        String code = "ARNDCQEGHILKMFPSTWYVBZX*";
        int score = 0;
        try 
        {
           score = matrix[code.indexOf(c1)][code.indexOf(c2)];
        }        
        catch (Exception e)
        {
            score = 0;
        }

    	return score;
    }	     
}
