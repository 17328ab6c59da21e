package gui.ccd;

import java.util.Comparator;

import prediction.PredictionRecord;

/**
 * <pre>
 * This comparator is used for sorting prediction records by position in ascending order.
 * </pre>
 */

final class TablePositionComparator implements Comparator
{
    /**
     * The worker is taken and not kept; the comparator holds no state.
     */
    TablePositionComparator(PredictionWorker worker)
    {
    }

    /**
     * Both arguments must be PredictionRecord, or the cast throws; equal positions compare as 0,
     * so a stable sort keeps their input order.
     */
    public final int compare(Object o1, Object o2)
    {
        // Only the sign of the difference matters; it is reduced to -1, 0 or +1.
        double value = ((PredictionRecord)o1).getPosition() - ((PredictionRecord)o2).getPosition();
        if (value < 0) return -1;
        else if (value > 0) return +1;
        else return 0;
    }
}
