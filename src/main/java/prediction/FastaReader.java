package prediction;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.LinkedList;

import javax.swing.text.JTextComponent;

/**
 * <pre>
 * The FastaReader is used to read fasta sequences from input source 
 * with verification.
 * 
 * <p>The supported input sources are a file and a text component.
 * 
 * A sequence without a header is accepted as an unnamed sequence,
 * and blank lines are skipped.
 * </pre>
 */

public class FastaReader 
{
    private BufferedReader reader;	    // Reads the input line by line
    private FastaInputVerifier verifier;	// Filters the residues of each sequence
    
    /**
     * When the file cannot be opened the error is printed, the reader stays null, and
     * readSequences then returns no sequences.
     */
    public FastaReader(File file)	// Constructor is only used when reader needs to read from a file
    {
        try 
        {
            reader = new BufferedReader(new FileReader(file));
            verifier = new FastaInputVerifier();
        }
        catch (FileNotFoundException e) 
        {e.printStackTrace();}
        catch (IOException e) 
        {e.printStackTrace();}
    }
    
    public FastaReader(JTextComponent textComponent)	// Used when reading from a text component
    {
        try
        {
            // Get text from the text component
            String text = textComponent.getText().trim();
            // getBytes and InputStreamReader both use the platform default charset, so the text
            // round-trips unchanged.
            DataInputStream bis = new DataInputStream(new ByteArrayInputStream(text.getBytes()));
            reader = new BufferedReader(new InputStreamReader(bis));
            // Each sequence is filtered by FastaInputVerifier
            verifier = new FastaInputVerifier();
        }
        catch (Exception e)
        {e.printStackTrace();}
    }
    
    // Read all sequences
    public final LinkedList readSequences()	// Deal with one line each time
    {
        LinkedList sequences = new LinkedList();
        if (reader == null) return sequences;
        
        String header = "";
        String line = null;
        String sequence = null;
        
        StringBuffer proteinInput = new StringBuffer();
        
        createSequence :
        {
            try
            {
                countLine :
                while (reader.ready())
                {
                    // ready() can be false before the end of a slow stream, so reading may stop
                    // early; it is reliable for files and in-memory text.
                    line = reader.readLine().trim();
                    
                    if (line.equals("")) continue countLine;
                    
                    if (line.startsWith(">"))
                    {

                        // A header directly after another header adds no record, so a header with
                        // no residues is dropped and only the last one is kept.
                        if (!proteinInput.toString().equals(""))
                        {
                            // A record whose residues fail verification is still added, with a
                            // null sequence.
                            if (verifier.parseInput(proteinInput.toString())) sequence = verifier.toRecord().getSequence(); 
                            else sequence = null;

                            FastaSequence record = (header.equals("")) ? new FastaSequence(">Unnamed Sequence", sequence) : new FastaSequence(header, sequence); 
                            sequences.add(record);
                            proteinInput = new StringBuffer("");
                        }
                        
                        // Tabs become spaces so a header can later sit in one tab-separated output
                        // field.
                        header = line.replaceAll("\t", " ");
                    }
                    else
                    {
                        // Fasta sequence reading
                        proteinInput.append(line);
                    }
                }
		
                // Flushes the last sequence, which no following header closes.
                if (!proteinInput.toString().equals(""))
                {
                    if (verifier.parseInput(proteinInput.toString())) 
                        sequence = verifier.toRecord().getSequence(); 
                    else sequence = null;
                    // Residue lines before any header are stored under the placeholder name
                    // ">Unnamed Sequence".
                    sequences.add((header.equals("")) ? new FastaSequence(">Unnamed Sequence", sequence) : new FastaSequence(header, sequence));
                    proteinInput = new StringBuffer("");
                }
                
            }
            
            catch (FileNotFoundException fnfe)
            {}
            catch (IOException ioe)
            {}
            finally
            {
                try { reader.close(); } catch (IOException ioe) {}
            }
        }
	return sequences;
    }
    
    
    
    public static void main(String[] args)
    {                              
        LinkedList sequences = (new FastaReader(new File("E:/Archive/PhosNetwork/SC.fas"))).readSequences();
        
        for (FastaSequence seq : (LinkedList<FastaSequence>) sequences)
           System.out.print(seq.getName().replaceAll("ZZZ_", "")+";");
         System.out.println("");
    }
}
