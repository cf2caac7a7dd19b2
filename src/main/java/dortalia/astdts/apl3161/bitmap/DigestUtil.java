/*
 * Computes message digests of byte arrays, strings, streams and files with the algorithm named by
 * the class constant, and renders them as lowercase hex. The string forms funnel into the
 * byte-array digest, and the file form opens a stream and funnels into the stream digest. Each
 * hexDigest writes two hex characters per digest byte.
 */
package dortalia.astdts.apl3161.bitmap;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class DigestUtil
	{
	private static final String	algorithm = "";

	public static byte[] digest (byte[] bytes)
		{
		try
			{
			return MessageDigest.getInstance (algorithm).digest (bytes);
			}
		catch (NoSuchAlgorithmException e)
			{
			// If the algorithm is unavailable, the trace is printed and the input bytes themselves
			// are returned, so hexDigest then yields the hex of the input.
			e.printStackTrace();
			}
		return bytes;
		}

	public static byte[] digest (InputStream istream) throws IOException
		{
		try
			{
			MessageDigest	digest = MessageDigest.getInstance (algorithm);

			// Reads in 1024-byte chunks until read returns -1; the stream is not closed here, so
			// the caller owns closing it.
			byte[] buffer = new byte[1024];
			int len = -1;

			while ((len = istream.read (buffer)) != -1) digest.update (buffer, 0, len);

			return digest.digest();
			}
		catch (NoSuchAlgorithmException e)
			{
			e.printStackTrace();
			}
		// Returns null when the algorithm is unavailable, unlike the byte-array form, which
		// returns its input.
		return null;
		}

	public static byte[] digest (File infile) throws IOException
		{
		BufferedInputStream	str = null;
		byte[] digest = null;

		try
			{
			str = new BufferedInputStream (new FileInputStream (infile));

			digest = digest (str);
			}
		finally
			{
			// str is null only if opening the file failed; a close failure is swallowed so it
			// can't replace the digest result or an earlier exception.
			if (str != null)
				{
				try
					{
					str.close();
					}
				catch (IOException ignored)
					{
					}
				}
			}
		return digest;
		}

	public static String hexDigest (byte[] bytes)
		{
		byte[] d = digest (bytes);
		StringBuffer	strbuf = new StringBuffer();

		for (int i = 0; i < d.length; i++)
			{
			// Each byte is split into high and low nibbles, masked to 0..15 so negative bytes
			// work: -1 gives "f" and "f", and 0x0A gives "0" and "a", keeping the leading zero.
			strbuf.append (Integer.toString ((d[i]&0xf0)>>4, 16));
			strbuf.append (Integer.toString (d[i]&0x0f, 16));
			}
		return strbuf.toString();
		}

	public static String hexDigest (String instr)
		{
		// Uses the platform default charset, so the same text can digest differently on
		// differently configured systems; the enc overload fixes the encoding.
		return hexDigest (instr.getBytes());
		}

	public static String hexDigest (String instr, String enc) throws UnsupportedEncodingException
		{
		return hexDigest (instr.getBytes (enc));
		}

	public static String hexDigest (InputStream str) throws IOException
		{
		byte[] digest = digest (str);
		StringBuffer	strbuf = new StringBuffer (2 * digest.length);

		for (int i = 0; i < digest.length; i++)
			{
			strbuf.append (Integer.toString ((digest[i]&0xf0)>>4, 16));
			strbuf.append (Integer.toString (digest[i]&0x0f, 16));
			}
		return strbuf.toString();
		} /* public static String hexDigest (InputStream str) throws IOException */

	public static String hexDigest (File infile) throws IOException
		{
		byte[] digest = digest (infile);
		StringBuffer	strbuf = new StringBuffer (2 * digest.length);

		for (int i = 0; i < digest.length; i++)
			{
			strbuf.append (Integer.toString ((digest[i]&0xf0)>>4, 16));
			strbuf.append (Integer.toString (digest[i]&0x0f, 16));
			}
		return strbuf.toString();
		} /* public static String hexDigest (File infile) throws IOException */
	}
