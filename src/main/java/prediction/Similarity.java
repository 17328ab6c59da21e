/*
 * Computes, for two equal-length codes, the share of aligned positions that score above zero in
 * the matrix read from the BLOSUM62 resource. Positions where both codes hold '*' are left out,
 * and codes of unequal length give -1.
 */
package prediction;

import gui.GuiUtils;

import java.io.PrintStream;

public class Similarity
{
    private SubstitutionMatrix matrix;
    
    public Similarity()
    {
	matrix = new SubstitutionMatrix(GuiUtils.readMatrix("/prediction/BLOSUM62.matrix"));
    }
    
    public static void main(String[] args)
    {
	Similarity s = new Similarity();
	String code_1 = "ECHCSTCYYHKS**";
	String code_2 = "ECHCSTCYYHKW**";
	double result = 0.0;
	int length = code_1.length();
	if (code_2.length() !=  code_1.length())
	    result = -1 ;

	else
	{
	    int effect = length;
	    int pos = 0;
	    char pep1 = 0;
	    char pep2 = 0;
	    for (int ii = 0; ii < length; ii++)
	    {
		pep1 = code_2.charAt(ii) ;
		pep2 = code_1.charAt(ii) ;
		if (pep1 == '*' && pep2 == '*')
		{	
		    effect--;
		    continue;
		}
		if (s.matrix.score(pep1, pep2) > 0)
		    pos++;
	    }
	    
	    // Here the trailing '**' pairs lower effect from 14 to 12 before the division.
	    result = (double)pos / effect;
	}
	System.out.println(result);
    }
}
