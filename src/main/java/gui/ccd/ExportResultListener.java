/*
 * Routes each action event to the static CCDFrame.exportResult handler together with the frame
 * supplied at construction, so one listener serves one window.
 */
package gui.ccd;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 
 * <pre>
 * Forwards action events to CCDFrame.
 * </pre>
 */

final class ExportResultListener implements ActionListener
{
    private CCDFrame frame;

    ExportResultListener(CCDFrame frame)
    {
        this.frame = frame;
    }

    public final void actionPerformed(ActionEvent e)
    {
        CCDFrame.exportResult(frame, e);
    }
}
