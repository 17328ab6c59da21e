package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
 * <pre>
 * Forwards action events to BatchPredictorDialog.
 * </pre>
 */

final class OwnerListener700 implements ActionListener
{
    private BatchPredictorDialog owner;

    OwnerListener700(BatchPredictorDialog owner)
    {
        this.owner = owner;
    }

    /**
     * Hands the event, together with the dialog this listener was built for, to the static
     * handler.
     */
    public final void actionPerformed(ActionEvent e)
    {
        BatchPredictorDialog.handleEvent700(owner, e);
    }
}
