package welnovel;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.font.FontRenderContext;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

/**

A TextBox renders multi-line text to a Graphics2D object

TextBox 
  Handles multi-line text strings
  Supports automatic word wrapping
**/
public class TextBox2
{
	private double  m_x = 0.0;
	private double  m_y = 0.0;
	private double  m_Width = 0.0;
	private double  m_Height = 0.0;
	private Color    m_Color = Color.BLACK;
	private String   m_FontName = "sansserif";
	private int      m_FontSize = 10;
	private int      m_LastLineY = -1;
	private String   m_Text = "";
	private boolean  m_Wrap = false;
	private boolean  m_Italic = false;
	private int      m_LineWidth = 1;
	/**
	 * 0 puts the first line at the top, 1 centres the block, and 2 ends it at the bottom.
	 */
	private int      m_Alignment = 0;
	private Graphics2D m_G2D = null;
	private FontRenderContext m_Context = null;
	private Font     m_Font = null;

	/**
@return The y coordinate for the last row of text. This makes it easier to
		space out a series of text boxes.
	*/
	public final int getLastLineY()
	{
		return m_LastLineY;
	}
	/**
Wraps lines that are wider than the box at word boundaries.
	*/
	public final void setWrap()
	{
		m_Wrap = true;
	}
	/**
Renders the text in italics.
	*/
	public final void setItalic()
	{
		m_Italic = true;
	}
	/**
Centres the lines vertically within the box.
	*/
	public final void setCentered()
	{
		m_Alignment = 1;
	}

	public TextBox2(
		Graphics2D g2d,
		double x,
		double y,
		double width,
		double height,
		String fontname,
		int fontsize,
		Color color,
		String text
	)
	{
		
		assert g2d != null : "TextBox.createFontRenderContext: called before Graphics2D has been set";
		m_G2D = g2d;
		m_Context = m_G2D.getFontRenderContext();
		m_Height = height;
		m_Width = width;
		m_x = x;
		m_y = y;
		m_FontName = fontname;
		m_FontSize = fontsize;
		this.createFont();
		m_Text = text;
		m_Color = color;
		
	}

	private void createFont()
	{
		int style = Font.PLAIN;
		if ( m_Italic )
		{
			style += Font.ITALIC;
		}
		m_Font = new Font( m_FontName, style, m_FontSize );
	}

	public final void draw()
	{
		assert m_G2D 		!= null : "TextBox.draw: called before Graphics2D m_g2d has been set";
		assert m_Context 	!= null : "TextBox.draw: called before FontRenderContext m_Context has been set";

		if (m_Text == "")
		{
			return;
		}

		// Saved so the clip can be restored after drawing.
		Rectangle	clip	= m_G2D.getClipBounds();
		
		// Rebuilt here rather than relying on the constructor's font, so setItalic called after
		// construction takes effect.
		this.createFont();
		m_G2D.setFont( m_Font );
		List lines = this.splitLines();
		this.drawLines(lines);
		
		m_G2D.setClip( clip );
		
	}

	private List splitLines()
	{
		// Consecutive newlines collapse, so blank lines never appear in the output.
		StringTokenizer tokenizer = new StringTokenizer(m_Text, "\n");
		List result = new ArrayList();
		while ( tokenizer.hasMoreTokens() )
		{
			List wrappedLines = this.wrapLine( tokenizer.nextToken() );
			result.addAll(wrappedLines);
		}
		return result;
	}

	private List wrapLine(String line)
	{
		List result = new ArrayList();
		
		if (!m_Wrap)
		{
			result.add(line);
			return result;
		}
		
		StringTokenizer st = new StringTokenizer(line, " ");
		String currentLine = "";
		FontMetrics fm = m_G2D.getFontMetrics(m_Font);
		while ( st.hasMoreTokens() )
		{
			String word = st.nextToken();
			String candidate;
			if ( !currentLine.equalsIgnoreCase("") )
			{
				candidate = currentLine + " " + word;
			}
			else
			{
				candidate = word;
			}

			// A word wider than the box is never split; it ends up on a line of its own, and a line's
			// first word is always taken, so no empty line comes before it.
			if (currentLine.equals("") || fm.getStringBounds(candidate, m_G2D).getWidth() <= m_Width)
			{
				currentLine = candidate;
			}
			else
			{
				result.add(currentLine);
				currentLine = word;
			}
			
		}
		if (!currentLine.equals(""))
		{
			result.add(currentLine);
		}
		return result;
	}

	private void drawLines(List lines)
	{
		FontMetrics font_metrics = m_G2D.getFontMetrics(m_Font);
		int heightAscent = font_metrics.getAscent();
		int heightDescent = font_metrics.getDescent();
		int heightLeading = font_metrics.getLeading();
		// Height is ascent plus descent plus leading, so the line pitch equals the ascent.
		int lineHeight = font_metrics.getHeight() - (heightLeading + heightDescent);
		int lineCount = lines.size();
		String line = null;
		int y = 0;
		
		switch (m_Alignment)
		{
		case 0:
			y = (int) (m_y + lineHeight);
			break;
		case 1:
			// For example, a box 100 high with 2 lines of pitch 16 gives an offset of 34, which is
			// then shifted by ascent minus descent.
			y = (int) (m_y + (m_Height - (lineCount * lineHeight))/2.0) + heightAscent - heightDescent;
			break;
		case 2:
			int startY = (int) (m_y + m_Height);
			// Puts the last baseline one descent above the bottom edge.
			startY = startY - ((lineCount - 1) * lineHeight) - heightDescent;
			y = startY;
			break;
		}
		
		int x = 0;
		
		for (int i = 0; i < lineCount; i++)
		{
			x = (int) m_x;
			m_G2D.setColor(m_Color);
			line = (String) lines.get(i);
			m_G2D.drawString(line, x, y);
			
			y = y + lineHeight;
		}
		
		// Baseline of the last line drawn; stays -1 if draw never reaches here.
		m_LastLineY = y - lineHeight;
		
		return;
		
	}
	
}
