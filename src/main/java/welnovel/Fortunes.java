/*
 * Reads the fortunes.txt resource once, at construction, into a list of trimmed, non-blank lines,
 * and holds a Random that DialogWelnoVel uses with that list to pick an entry.
 */
package welnovel;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class Fortunes
{
	Random random = new Random();
	List list = new ArrayList();
	
	Fortunes()
	{
		loadFortunes();
	}
	
	private void loadFortunes()
	{
		String line = null;
		
		InputStream inputStream = this.getClass().getResourceAsStream("/resources/fortunes.txt");
		InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
		BufferedReader buffReader = new BufferedReader(inputStreamReader);
		
		// Closes the reader, and with it the stream, however the loop ends.
		try (buffReader)
		{
		
			while ( (line = buffReader.readLine()) != null )
			{
				// Because of the trim, a line of only whitespace is skipped like an empty one.
				line = line.trim();
				if (!line.isEmpty())
				{
					list.add( line );
				}
			}
			
		}
		catch (Exception e)
		{
			
		}
			
	}
	

}
