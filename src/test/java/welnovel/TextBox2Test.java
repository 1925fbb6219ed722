/*
 * Draws one six-word string with TextBox2 on an off-screen image and compares the y of the last
 * line across widths and placements.
 */
package welnovel;

import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class TextBox2Test
{
	private final Graphics2D g2d = new BufferedImage(400, 300, BufferedImage.TYPE_INT_RGB).createGraphics();

	/**
	 * Each call draws a new wrapping box at (10,10) with height 100; only centred boxes get
	 * setCentered before draw.
	 */
	private TextBox2 draw(double width, boolean centred)
	{
		TextBox2 box = new TextBox2(g2d, 10, 10, width, 100, "SansSerif", 14, Color.BLACK,
			"one two three four five six");
		box.setWrap();
		if (centred)
		{
			box.setCentered();
		}
		box.draw();
		return box;
	}

	@Test
	public void narrowBoxWrapsIntoMoreLines()
	{
		// At width 60 the text wraps onto more lines than at width 380, so its last line sits
		// lower.
		assertTrue(draw(60, false).getLastLineY() > draw(380, false).getLastLineY());
	}

	@Test
	public void centredTextSitsLowerThanTopPlacement()
	{
		assertTrue(draw(380, true).getLastLineY() > draw(380, false).getLastLineY());
	}
}
