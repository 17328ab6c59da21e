package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
 * <pre>
 * Forwards action events to BatchPredictorDialog.
 * </pre>
 */

final class OwnerListener900 implements ActionListener
{
    private BatchPredictorDialog owner;

    OwnerListener900(BatchPredictorDialog owner)
    {
        this.owner = owner;
    }

    /**
     * Hands the event to the handler of the dialog this listener was built for.
     */
    public final void actionPerformed(ActionEvent e)
    {
        owner.clearAll(e);
    }
}
