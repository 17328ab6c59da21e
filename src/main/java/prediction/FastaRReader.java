package prediction;

import java.io.File;
import java.util.LinkedList;
import java.util.StringTokenizer;

/** 
 * <pre>
 * This is used for reading fastaR format file.
 * </pre>
 */

public class FastaRReader
{
    private LinkedList sequences;	// [FastaSequence]
    private String residues;
    
    /**
     * The upstream and downstream lengths are accepted but not used here; the parsed sites are
     * discarded after parsing.
     */
    private FastaRReader(String residues, int upstream, int downstream, File file)
    {
        this.residues = residues;
        FastaReader reader = new FastaReader(file);
        sequences = reader.readSequences();
        parseSites();
    }

    /**
     * Each header is read as ">accession<TAB>p1,p2,..." with 1-based positions, its tab already
     * turned into a space by FastaReader; a header without one throws NoSuchElementException.
     */
    private LinkedList parseSites()
    {
        LinkedList sites = new LinkedList();
        for (FastaSequence seq : (LinkedList<FastaSequence>) sequences)
        {
            String header = seq.getHeader();
            StringTokenizer st0 = new StringTokenizer(header, " ");
            String accession = st0.nextToken().substring(1);
            String data = st0.nextToken();	// store modification data
            String sequence = seq.getSequence();

            StringTokenizer st1 = new StringTokenizer(data, ",");
            while (st1.hasMoreTokens())
            {
                // A non-numeric position throws NumberFormatException and aborts the whole parse.
                int position = Integer.parseInt(st1.nextToken());
                // Position 0 passes this check but then fails in charAt with index -1.
                if (sequence.length() < position) 
                {
                    System.out.println("Sequence Error:" + "\t" + header + "\t" + sequence);
                    continue;
                }
                char residue = sequence.charAt(position - 1);
                // check whether the residue is one of the target residues
                boolean onOff = false;

                for (int i = 0; i < residues.length(); i++)
                {
                    if (residue == residues.charAt(i))
                    {
                        onOff = true;
                        break;
                    }
                }
                
                // Sites whose residue is not in the target set are reported and skipped, not
                // stored.
                if (onOff)
                {
                    SiteRecord sr = new SiteRecord(accession, position, sequence, String.valueOf(residue), "N/A");
                    sites.add(sr);
                }
                else System.out.println("Code Error:" + "\t" + header + "\t" + position + residue);
            }
        }
        return sites;
    }

    
    public static void main(String[] args)
    {
        new FastaRReader("ST", 15, 15, new File("E:/17525332.fr"));
    }
}
