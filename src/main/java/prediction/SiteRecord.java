package prediction;

/**
 * <pre>
 * A known modification site read from a fastaR file:
 * accession, 1-based position, protein sequence, site residue and a note.
 * </pre>
 */
public final class SiteRecord
{
    private String accession;
    private int position;
    private String sequence;
    private String residue;
    private String note;

    /**
     * Stores the values as given; none is checked against the others, such as position against
     * sequence length.
     */
    public SiteRecord(String accession, int position, String sequence, String residue, String note)
    {
	this.accession = accession;
	this.position = position;
	this.sequence = sequence;
	this.residue = residue;
	this.note = note;
    }
}
