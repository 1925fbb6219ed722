/*
 * Shows a borderless, always-on-top, half-transparent dialog with one randomly chosen fortune and
 * its advice drawn over a background image. The constructor loads the image and splits one
 * Fortunes entry into the fortune and advice fields. paint renders both texts with two TextBox2
 * instances into an offscreen image, placing the second below the first's last line, then copies
 * the image to the screen.
 */
package welnovel;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.imageio.ImageIO;
import javax.swing.JDialog;

public class DialogWelnoVel extends JDialog
{
	private Image	background	= null;
	private		String		fortune		= "n/a";
	private		String		advice		= "n/a";
	private Fortunes fortunes = new Fortunes();
	
	public DialogWelnoVel(Frame p_Parent, boolean p_Modal)
	{
		super(p_Parent, p_Modal);
		
		this.setDefaultCloseOperation( javax.swing.WindowConstants.DISPOSE_ON_CLOSE );
		this.setAlwaysOnTop(true);
		// This must run before setBackground with a translucent colour, which a decorated dialog
		// rejects, and before pack makes the dialog displayable.
		this.setUndecorated(true);
		this.setBackground( new Color(1.0f, 1.0f, 1.0f, 0.5f) );
		this.setMinimumSize( new Dimension(200, 200) );
		this.setResizable( false);		
		this.getContentPane().setLayout( new FlowLayout() );

		this.pack();

		try
		{
			// If the resource can't be read, the exception is swallowed and background stays null.
			background = ImageIO.read( this.getClass().getResource("/resources/background.gif") );
		}
		catch (Exception e)
		{
		}

		// Pick a random fortune; each entry is "fortune|advice"
		int fortuneid = fortunes.random.nextInt( fortunes.list.size() );
		String combined = (String) fortunes.list.get( (fortuneid >= fortunes.list.size()) ? 0 : fortuneid );
		// Each entry needs a "|", so "Be bold|Try it" gives the fortune "Be bold" and the advice
		// "Try it".
		int splitpos = combined.indexOf("|");
		fortune = combined.substring(0, splitpos);
		advice = combined.substring(splitpos + 1);
		
	}

	public static void main(String[] args)
	{
		// When launched on its own, the dialog is built on the event dispatch thread, modal over a
		// fresh frame, and the program exits when it closes.
		java.awt.EventQueue.invokeLater(new Runnable()
		{
			public void run()
			{
				DialogWelnoVel dialog = new DialogWelnoVel( new javax.swing.JFrame(), true );
				dialog.addWindowListener( new java.awt.event.WindowAdapter()
				{
					@Override
					public void windowClosing(java.awt.event.WindowEvent e)
					{
						System.exit(0);
					}
				} );
				dialog.setVisible(true);
			}
		} );
	}
	
	public void paint(Graphics p_G)
	{
		// The whole window is drawn; p_G's own clip keeps a partial repaint to its region.
		Rectangle	bounds	= new Rectangle( this.getSize() );

		Image		offscreenimg	= this.createImage(bounds.width, bounds.height);
		Graphics2D	g2d				= (Graphics2D) offscreenimg.getGraphics();

		g2d.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

		g2d.drawImage(background, 0, 0, null);

		// Margins scale with the window: at 390 by 260 these give 19 and 52, so the text area is 352
		// wide.
		int sidemargin = (int) (bounds.width * 0.05);
		int topmargin = (int) (bounds.height * 0.2);
		
		TextBox2 fortune_tb = new TextBox2( 
			g2d, bounds.x + sidemargin, bounds.y + topmargin, // plot in the background image
			bounds.width - (sidemargin << 1), 100, // just give it a height
			"Sans Serif", 17,
			Color.DARK_GRAY,
			fortune
		);
		fortune_tb.setWrap();
		fortune_tb.setCentered();
		fortune_tb.draw();
		
		// The advice goes 10 pixels below the fortune's last baseline, so fortune_tb must be drawn
		// first, since getLastLineY returns -1 until then.
		TextBox2 advice_tb = new TextBox2( 
			g2d, bounds.x + sidemargin, fortune_tb.getLastLineY() + 10, // plot in the background image
			bounds.width - (sidemargin << 1), 20, // just give it a height
			"Sans Serif", 14,
			Color.DARK_GRAY,
			advice
		);
		
		advice_tb.setWrap();
		advice_tb.setItalic();
		advice_tb.setCentered();
		advice_tb.draw();

		
		
		// Nothing reaches the screen until the finished offscreen image is copied here in one
		// step.
		p_G.drawImage( offscreenimg, 0, 0, this );
		
	}

}
