/*
 * Holds one prediction result (position, name, peptide, window, score and E-value) and renders it
 * as one tab-separated line.
 */
package prediction;

import java.text.DecimalFormat;

/** 
 * <pre>
 * This class is predction result structure.
 * Including name,pos,peptides,windows,score and E value.
 * </pre>
 */

public final class PredictionRecord
{
    private int position;
    private String name;
    private String window;
    private String peptide;
    private double score;
    private double evalue;
    /**
     * The pattern keeps at least one integer digit and at most three decimals, dropping trailing
     * zeros. For example, 2.50 prints as 2.5 and 0.00012 prints as 0.
     */
    private DecimalFormat format = new DecimalFormat("#0.###");
    
    public PredictionRecord(int position, String name, String peptide, String window, double score, double evalue, int length)
    {
	this.position = position;
	this.name = name;
	this.window = window;
	this.peptide = peptide;
	this.score = score;
	this.evalue = evalue;
    }
    
    public final int getPosition()
    {
        return position;
    }
    
    public final String getWindow()
    {
        return window;
    }

    public final String getPeptide() 
    {
	return peptide;
    }
    
    public final double getScore()
    {
	return score;
    }
    
    public final double getEvalue()
    {
        return evalue;
    }
    
    public final String toString()
    {
	// The column order is position, name, peptide, window, score, E-value; peptide comes before
	// window, the reverse of the constructor's argument order.
	return position + "\t" + name + "\t" + peptide + "\t" + window + "\t" + format.format(score) + "\t" + format.format(evalue);
    }
}
