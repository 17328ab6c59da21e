package prediction;

import javax.swing.InputVerifier;
import javax.swing.JComponent;
import javax.swing.JTextPane;

/**
 * FastaInputVerifier is used to read the header and residues of 
 * fasta sequence input text.
 * And then it transforms the input sequences into corresponding record objects.
 * User just needs to paste/type fasta sequences into the input pane of the application.
 */
public final class FastaInputVerifier extends InputVerifier
{
    private String sequence;
    private String header;
    
    /**
     * Input must not be null; the only caught failure is that null, which returns false.
     */
    public final boolean parseInput(String input)
    {
	try
	{
	    int pointer = 0;
	    if (input.startsWith(">"))
	    {
		StringBuffer sbHeader = new StringBuffer();

		for (int i = 1; i < input.length(); i++)
		{
		    char ch = input.charAt(i);
		    if (ch == '\n')
		    {
			// Residues start after the first newline; a header with no newline leaves pointer 0,
			// so its letters are read as residues.
			pointer = i + 1;
			break;
		    }
		    else sbHeader.append(input.charAt(i));		    
		}
		header = sbHeader.toString();
	    }

	    
	    String acids = input.substring(pointer);
	    acids = acids.toUpperCase();	// transform char to UpperCase
	    
	    char ch;
	    StringBuffer buffer = new StringBuffer();	// Use this container to store protein residues
	    for (int i = 0; i < acids.length(); i++)
	    {
		ch = acids.charAt(i);
		// Keeps only A to Z after upper-casing, dropping J, O and U, so digits, spaces, '*' and
		// '-' disappear.
		if ((ch < 'A' || ch > 'Z') || (ch == 'J' || ch == 'O' || ch == 'U')) continue;
		buffer.append(ch);
	    }
	    sequence = buffer.toString();
	    
	    return true;
	}
	catch (Exception e) {return false;}
    }
    // Here is input verification --> reads the text of the text pane the same way as parseInput
    public final boolean verify(JComponent comp)
    {
	// A component that is not a JTextPane fails the cast and returns false; other input always
	// passes.
	try
	{
	    JTextPane textPane = (JTextPane)comp;
	    String input = textPane.getText().trim();
	    
	    int pointer = 0;

	    if (input.startsWith(">"))
	    {
		StringBuffer sbHeader = new StringBuffer();

		for (int i = 1; i < input.length(); i++)
		{
		    char ch = input.charAt(i);
		    if (ch == '\n')
		    {
			pointer = i + 1;
			break;
		    }
		    else sbHeader.append(input.charAt(i));		    
		}
		header = sbHeader.toString();
	    }
	    
	    String acids = input.substring(pointer);
	    acids = acids.toUpperCase();
	    
	    char ch;
	    StringBuffer buffer = new StringBuffer();
	    for (int i = 0; i < acids.length(); i++)
	    {
		ch = acids.charAt(i);
		if ((ch < 'A' || ch > 'Z') || (ch == 'J' || ch == 'O' || ch == 'U')) continue;
		buffer.append(ch);
	    }
	    sequence = buffer.toString();
	    return true;	    
	}
	catch (Exception e)
	{
	    return false;
	}
    }
    
    public final FastaSequence toRecord()
    {
	// header stays null when the parsed input had no '>' line.
	return new FastaSequence(header, sequence);
    }
}
