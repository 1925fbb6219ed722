/*
 * Checks that the dialog's main entry point ends with a modal dialog on screen, then disposes it
 * on the event thread.
 */
package welnovel;

import static org.junit.Assert.assertTrue;

import java.awt.EventQueue;
import java.awt.Window;

import org.junit.Test;

public class DialogWelnoVelTest
{
	@Test
	public void mainShowsAModalDialog() throws Exception
	{
		DialogWelnoVel.main(new String[0]);
		DialogWelnoVel shown = null;
		// Polls up to 100 times at 100 ms each, about ten seconds, because the window can appear
		// after main returns.
		for (int tries = 0; shown == null && tries < 100; tries++)
		{
			Thread.sleep(100);
			for (Window window : Window.getWindows())
			{
				if (window instanceof DialogWelnoVel && window.isShowing())
				{
					shown = (DialogWelnoVel) window;
				}
			}
		}
		assertTrue(shown != null && shown.isModal());
		EventQueue.invokeAndWait(shown::dispose);
	}
}
