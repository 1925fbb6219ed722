/*
 * Centres a 390 by 260 non-modal dialog, then holds the main thread for 8 seconds while the event
 * thread paints it.
 */
package welnovel;

import java.awt.Dimension;
import java.awt.Toolkit;

/**

Splash screen that displays a randomly selected fortune and exits after 8 seconds.
*/
public class Main 
{
	
	public static void main(String[] args)
	{
		final DialogWelnoVel dialog = new DialogWelnoVel(null, false);
		dialog.setSize(390, 260);
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		int dialogWidth = dialog.getWidth();
		int dialogHeight = dialog.getHeight();
		// On a 1920 by 1080 screen this gives 765, 410.
		dialog.setLocation( (screenSize.width - dialogWidth)/2, (screenSize.height - dialogHeight)/2 );
		dialog.setVisible(true);
		try 
		{
			Thread.sleep(8000);				
		} 
		catch (Exception e) 
		{
		}
		// A shown window keeps the program running, so it has to be ended explicitly.
		System.exit(0);
	}

}
