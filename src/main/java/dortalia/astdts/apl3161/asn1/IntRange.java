/*
 * Stores a first and second int that are fixed at construction and returned unchanged by the two
 * getters.
 */
package dortalia.astdts.apl3161.asn1;

public class IntRange implements IntPairSource
{
	private int first, second;

	public IntRange(int f, int s)
	{
		first = f;
		second = s;
	}

	public int getFirst()
	{
		return first;
	}

	public int getSecond()
	{
		return second;
	}
}
