/*
 * Pairs a long stamp with an int count, both set at construction and only read afterwards.
 */
package dortalia.astdts.apl3161.asn1;

public class LongIntPair implements IntPairSource
{
	private long stamp;
	private int count;

	public LongIntPair(long s, int c)
	{
		stamp = s;
		count = c;
	}

	public long getStamp()
	{
		return stamp;
	}

	public int getCount()
	{
		return count;
	}
}
