/*
 * Stores a value and a count for each label from start to start + length - 1. add() fills these in
 * label order, and runs are chained through next.
 */
package dortalia.astdts.apl3161.asn1;

import dortalia.astdts.apl3161.bitmap.ValueHolder;

public class IntRun
{
	private int start, length;
	private long[] values;
	private int[] counts;
	private int added = 0;
	IntRun next = null;

	public IntRun(int start, int length)
	{
		this.start = start;
		this.length = length;
		values = new long[length];
		counts = new int[length];
	}

	// gives the next label of the run its pair
	public void add(long value, int count)
	{
		// More calls than length throw ArrayIndexOutOfBoundsException, as does a lookup with a
		// label outside the run.
		values[added] = value;
		counts[added++] = count;
	}

	public int getStart()
	{
		return start;
	}

	public int getLength()
	{
		return length;
	}

	public int countAt(int label)
	{
		return counts[label - start];
	}

	public long valueAt(int label, int count, ValueHolder unexpected)
	{
		// A count mismatch is reported through the holder, but the value is still returned: in
		// RangeMapTest's run starting at 3, valueAt(5, 9, h) sets h to 4 and returns 50.
		if (counts[label - start] != count)
			unexpected.setValue(counts[label - start]);
		return values[label - start];
	}

	public IntRun getNext()
	{
		return next;
	}
}
