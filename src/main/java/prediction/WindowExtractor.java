package prediction;

/** 
 * <pre>
 * This class extracts windows from fasta sequence        
 * with a pair of (left,right) lengths and a modification site.
 * After extracting, the modification site is centered, and
 * missing residues at the ends are padded with '*'.
 * </pre>
 */

public final class WindowExtractor
{
    /**
     * position is 1-based; the result is always upstream + 1 + downstream characters, e.g.
     * "ABCDE", position 2, 3 and 1 give "**ABC".
     */
    public static String extractWindow(String sequence, int position, int upstream, int downstream)
    {
        String window = "";
	position = position - 1;
	// deal with extremely short window
	if (position < upstream && position > sequence.length() - 1 - downstream)	// Short protein sequence
	{
	    for (int i = 0; i < upstream - position; i++) window = window + "*";
	    window = window + sequence;
	    for (int i = 0; i < downstream - (sequence.length() - 1 - position); i++) window = window + "*";
	}
	else if (position < upstream)	// N-term
	{
	    for (int i = 0; i < upstream - position; i++) window = window + "*";
	    for (int i = 0; i < position; i++)	window = window + sequence.charAt(i);
	    for (int i = 0; i <= downstream; i++) window = window + sequence.charAt(position + i);
	}
	else if (position > sequence.length() - 1 - downstream)	// C-term
	{
	    // Starts at upstream, so this covers the upstream residues and the site itself.
	    for (int i = upstream; i >= 0; i--) window = window + sequence.charAt(position - i);
	    for (int i = position + 1; i <= sequence.length() - 1; i++) window = window + sequence.charAt(i);
	    for (int i = 0; i < downstream - (sequence.length() - 1 - position); i++) window = window + "*";
	}
	else
	{
	    for (int i = upstream; i >= 1; i--)
	    {window = window + sequence.charAt(position - i);}
	    for (int i = 0; i <= downstream; i++) window = window + sequence.charAt(position + i);
	}
	return window;
    }
}
