/*
 * Writes one line to standard output, with no level or timestamp added.
 */
package dortalia.log4j;

/** EtimePrintOut - the project's console logger. */

public class EtimePrintOut
	{
	public static void Debug2Con (String line)
		{
		System.out.println (line);
		}
	}
