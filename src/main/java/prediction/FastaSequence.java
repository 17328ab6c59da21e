package prediction;

/**
 * It contains header and sequence of FASTA sequence.
 */
public final class FastaSequence
{
    private String header;	// Header of FASTA sequence
    private String sequence;	// Amino acid residues of FASTA sequence
    
    public FastaSequence(String header, String sequence)
    {
	this.header = header;
	this.sequence = sequence;
    }
    
    public final String getHeader()
    {
	return header;
    }
    
    public final String getName()
    {
	// Drops the first character of the header, expected to be '>'.
	return header.substring(1);
    }
    
    public final String getSequence()
    {
	return sequence;
    }
    
    public final String toString()
    {
	return header + "\n" + sequence;
    }
}
