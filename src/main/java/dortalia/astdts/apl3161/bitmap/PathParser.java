/*
 * Splits a path string once, in the constructor, into its directory prefix, the enclosing
 * directory's name, the last segment, and that segment's base name and suffix. Backslashes become
 * forward slashes first, so both separator styles parse alike.
 */
package dortalia.astdts.apl3161.bitmap;

import dortalia.log4j.EtimePrintOut;

public class PathParser
	{
	private String path;
	private StringBuffer dirBuffer;
	private String parent;
	private String lastSegment;
	private String suffix;
	private String baseName;

private static final String[] messages = {	"",
						""
						};

	public PathParser (String path)
		{
		this.path = "";
		dirBuffer = new StringBuffer();
		parent = "";
		lastSegment = "";
		suffix = "";
		baseName = "";

		StringBuffer	b = new StringBuffer();
		String[] words;

		// Backslashes are normalised to forward slashes
		for (int i = 0; i < path.length (); i++)
			{
			if (path.charAt (i) == '\\')
				{
				b.append ('/');
				}
			else
				{
				b.append (path.charAt (i));
				}
			}
		this.path = b.toString();
		// split drops trailing empty strings, so "a/b/" yields "b" as the last segment; a leading
		// slash gives an empty first word.
		words = this.path.split ("/");
		EtimePrintOut.Debug2Con (new StringBuilder (messages [1]).append (words.length).toString());
		// Joins every word but the last, each followed by a slash, so "a/b/c.txt" gives "a/b/".
		for (int i = 0; i < words.length - 1; i++)
			{
			dirBuffer.append (words[i]).append ("/");
			}
		if (words.length == 1)
			{
			parent = messages [0];
			lastSegment = words[words.length - 1];
			// Splits at the first dot, so "x.tar.gz" gives suffix "tar.gz" and base "x"; with no
			// dot the suffix is empty.
			suffix = lastSegment.indexOf (".") < 0 ? "" : lastSegment.substring (lastSegment.indexOf (".") + 1, lastSegment.length());
			baseName = lastSegment.indexOf (".") < 0 ? lastSegment : lastSegment.substring (0, lastSegment.indexOf ("."));
			}
		else
			{
			// Only the single directory name above the last segment, e.g. "b" for "a/b/c.txt".
			parent = words[words.length - 2];
			lastSegment = words[words.length - 1];
			suffix = lastSegment.indexOf (".") < 0 ? "" : lastSegment.substring (lastSegment.indexOf (".") + 1, lastSegment.length());
			baseName = lastSegment.indexOf (".") < 0 ? lastSegment : lastSegment.substring (0, lastSegment.indexOf ("."));
			}
		}

	public String getPath()
		{
		return path;
		}

	public String getDirectory()
		{
		return dirBuffer.toString();
		}

	public String getParent()
		{
		return parent;
		}

	public String getLastSegment()
		{
		return lastSegment;
		}

	public String getSuffix()
		{
		return suffix;
		}

	public String getBaseName()
		{
		return baseName;
		}
	}
