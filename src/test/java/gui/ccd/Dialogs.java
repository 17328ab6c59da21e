package gui.ccd;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;

import javax.swing.JOptionPane;

/**
 * Finds what a modal dialog shows, so that a test can answer it as a person would.
 */
final class Dialogs {

	static <T extends Component> T waitFor(Class<T> type) throws InterruptedException {
		// 400 tries of 50 ms give up after about 20 seconds.
		for (int tries = 0; tries < 400; tries++) {
			for (Window window : Window.getWindows()) {
				// Only showing windows are searched, so a closed chooser from an earlier step is
				// not found again.
				T found = window.isShowing() ? find(window, type) : null;
				if (found != null) return found;
			}
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getSimpleName() + " was shown");
	}

	private static <T extends Component> T find(Component component, Class<T> type) {
		// Depth-first search; the first match in component order wins.
		if (type.isInstance(component)) return type.cast(component);
		if (component instanceof Container)
			for (Component child : ((Container) component).getComponents()) {
				T found = find(child, type);
				if (found != null) return found;
			}
		return null;
	}

	/**
	 * Answers the next option pane with OK and returns its message.
	 */
	static String answer() throws InterruptedException {
		JOptionPane pane = waitFor(JOptionPane.class);
		// Setting the value acts as a click on OK: the modal dialog closes and its caller goes on.
		pane.setValue(JOptionPane.OK_OPTION);
		return String.valueOf(pane.getMessage());
	}

	/**
	 * Starts an action that shows a modal dialog on its own thread, as a click would.
	 */
	static void click(Runnable action) {
		// The thread is not joined; the test must find and answer the dialog, or the thread stays
		// blocked.
		new Thread(action).start();
	}
}
