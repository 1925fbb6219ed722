/*
 * Checks that a new non-modal dialog holds a fortune and advice pair from the shipped list. It
 * also checks that painting the dialog onto a 390x260 image changes pixels compared with the bare
 * background image.
 */
package welnovel;

import static org.junit.Assert.assertTrue;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.lang.reflect.Field;

import javax.imageio.ImageIO;

import org.junit.Test;

public class MainTest
{
	/**
	 * Reads a private String field by reflection, so the field names passed in must match the
	 * dialog's declared fields exactly.
	 */
	private static String field(DialogWelnoVel dialog, String name) throws Exception
	{
		Field field = DialogWelnoVel.class.getDeclaredField(name);
		field.setAccessible(true);
		return (String) field.get(dialog);
	}

	@Test
	public void splashPaintsAFortuneFromTheShippedFile() throws Exception
	{
		DialogWelnoVel dialog = new DialogWelnoVel(null, false);
		dialog.setSize(390, 260);
		// The pair is rebuilt as fortune, a pipe, then advice, the form the list entries must take
		// to match.
		assertTrue(new Fortunes().list.contains(field(dialog, "fortune") + "|" + field(dialog, "advice")));

		BufferedImage painted = new BufferedImage(390, 260, BufferedImage.TYPE_INT_RGB);
		Graphics2D g2d = painted.createGraphics();
		g2d.setClip(0, 0, 390, 260);
		dialog.paint(g2d);
		dialog.dispose();

		BufferedImage blank = ImageIO.read(DialogWelnoVel.class.getResource("/resources/background.gif"));
		int textPixels = 0;
		for (int x = 0; x < 390; x++)
		{
			for (int y = 0; y < 260; y++)
			{
				if (painted.getRGB(x, y) != blank.getRGB(x, y))
				{
					textPixels++;
				}
			}
		}
		// More than 100 differing pixels counts as text drawn over the background.
		assertTrue(textPixels > 100);
	}
}
