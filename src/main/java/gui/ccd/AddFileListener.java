package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
 * <pre>
 * Forwards action events to BatchPredictorDialog.
 * </pre>
 */

final class AddFileListener implements ActionListener
{
    private BatchPredictorDialog owner;

    AddFileListener(BatchPredictorDialog owner)
    {
        this.owner = owner;
    }

    /**
     * Hands the event to the handler of the dialog this listener was built for.
     */
    public final void actionPerformed(ActionEvent e)
    {
        // All work happens in the dialog's handler; tests call it directly with a null event.
        owner.addFiles(e);
    }
}
