package prediction;

import java.util.LinkedList;

/**
 * <pre>
 *This class is used for retrieving sequence windows 
 *generated from user's input fasta. A sequence window centers a target amino acid,
 *with before residues ahead of it and after residues behind it.
 *</pre>
 */
public final class SiteFinder
{
    private String sequence;
    private String targets;
    private int before;
    private int after;
    /**
     * Every candidate gets the literal name "null", not a null reference.
     */
    private String protein = "null";
    
    public SiteFinder(String sequence, String targets, int before, int after)
    {
	this.sequence = sequence;	// Here is a single FASTA sequence
	this.targets = targets;
	this.before = before;
	this.after = after;
    }

    // This method is used to find out windows containing target residue from current sequence	
    public final LinkedList findSites()
    {
        LinkedList candidates = new LinkedList();	// Use this container to store objects of Candidate
	int position = 1;
	// position always equals i; both count from 1.
	for (int i = 1; i <= sequence.length(); i++, position++)
	{
	    // Case sensitive: a lower-case residue matches only a lower-case target.
	    if (targets.indexOf(sequence.charAt(i - 1)) > -1)	// When there is searched target, continue function code of this part
	    {
		String window = WindowExtractor.extractWindow(sequence, position, before, after);
		Candidate candidate = new Candidate(protein, position, window);
		candidates.add(candidate);
	    }
	}
	return candidates;
    }
}
