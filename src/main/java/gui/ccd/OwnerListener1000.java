package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
 * <pre>
 * Forwards action events to BatchPredictorDialog.
 * </pre>
 */

final class OwnerListener1000 implements ActionListener
{
    private BatchPredictorDialog owner;

    OwnerListener1000(BatchPredictorDialog owner)
    {
        this.owner = owner;
    }

    /**
     * Hands the event to the handler of the dialog this listener was built for.
     */
    public final void actionPerformed(ActionEvent e)
    {
        owner.submit(e);
    }
}
