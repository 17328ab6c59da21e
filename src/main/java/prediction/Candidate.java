package prediction;

/**
 * <pre>
 * A candidate site: the window around a residue and that residue's position,
 * which is its 1-based place in the protein or, for a known peptide, its upstream length.
 * </pre>
 */
public final class Candidate
{
    private int position;
    private String window;

    public Candidate(int position, String window)
    {
	this.position = position;
	this.window = window;
    }

    /**
     * The protein argument is dropped; only position and window are kept.
     */
    public Candidate(String protein, int position, String window)
    {
	this(position, window);
    }

    public final int getPosition()
    {
	return position;
    }

    public final String getWindow()
    {
	return window;
    }
}
