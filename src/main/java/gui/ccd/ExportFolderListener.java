package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
 * <pre>
 * Forwards action events to BatchPredictorDialog.
 * </pre>
 */

final class ExportFolderListener implements ActionListener
{
    private BatchPredictorDialog owner;

    ExportFolderListener(BatchPredictorDialog owner)
    {
        this.owner = owner;
    }

    /**
     * Hands the event to the handler of the dialog this listener was built for.
     */
    public final void actionPerformed(ActionEvent e)
    {
        // The event is passed on as received; the dialog's handler decides what it uses.
        owner.chooseExportFolder(e);
    }
}
