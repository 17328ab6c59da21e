/*
 * Reads a peptide resource line by line and takes the text before the first tab as the peptide. It
 * keeps only peptides whose residue at the given 1-based position is one of the target residues.
 * For each kept peptide it cuts a window of upstream residues before and downstream residues after
 * that position, padded with '*', and wraps it in a Candidate. readMatches closes the reader when
 * it finishes, so an instance yields its matches only once.
 */
package prediction;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;
import java.util.StringTokenizer;

import javax.swing.JOptionPane;

 /**
 * This class reads peptide sequences from a resource and extracts
 * a window around the modified residue of each one.
 */
public class MatchReader
{
    private String residues;
    private int position;
    private int upstream;
    private int downstream;
    private BufferedReader reader;
    
    public MatchReader(String residues, int position, int upstream, int downstream, String fileName)
    {
        this.residues = residues;
        this.position = position;
        this.upstream = upstream;
        this.downstream = downstream;
        reader = new BufferedReader(new InputStreamReader(MatchReader.class.getResourceAsStream(fileName))); 

    }
    
    public final LinkedList readMatches()
    {
        LinkedList matches = new LinkedList();
	try
	{
	    countLine :
	    while (reader.ready())
	    {
		String line = reader.readLine();
		StringTokenizer st = new StringTokenizer(line, "\t");
		String sequence = st.nextToken();
		
		// A peptide shorter than position throws StringIndexOutOfBoundsException, which the catch
		// below does not handle.
		char pr = sequence.charAt(position - 1);	// modified residue
		String code = String.valueOf(pr);
				
		// Skip peptides whose modified residue is not a target residue
		if (residues.indexOf(code) <= -1) continue countLine;
		String window = WindowExtractor.extractWindow(sequence, position, upstream, downstream);
		
		Candidate cand = new Candidate(upstream, window);
		matches.add(cand);
	    }
	}
	catch (NumberFormatException | IOException e)
	{JOptionPane.showMessageDialog(null, "Peptide load failed .", "Error", JOptionPane.ERROR_MESSAGE);}
	finally
	{
	    try { reader.close(); } catch (IOException ioe) {}
	}
	return matches;
    }
}
