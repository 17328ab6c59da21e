/*
 * A Runnable that builds a CCDFrame and hands it to GuiUtils.showFrame.
 */
package gui.ccd;

import gui.GuiUtils;

final class MainLauncher implements Runnable{
	
	public final void run(){
		GuiUtils.showFrame(new CCDFrame());
	}
	
}
