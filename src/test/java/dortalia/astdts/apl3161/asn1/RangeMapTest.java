/*
 * Checks that RangeMap groups labels into runs of consecutive keys, and that filling a new map
 * from those runs restores each entry with its kind.
 */
package dortalia.astdts.apl3161.asn1;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Set;

import org.junit.jupiter.api.Test;

import dortalia.astdts.apl3161.bitmap.ValueHolder;

class RangeMapTest
{
	@Test
	void groupsLabelsIntoRunsAndFillsBack()
	{
		RangeMap map = new RangeMap();
		map.put(9, new LongIntPair(90, 1));
		map.put(3, new LongIntPair(30, 2));
		map.put(4, new IntRange(7, 3));
		map.put(5, new LongIntPair(50, 4));

		// Keys 3, 4 and 5 form one run of length 3 and key 9 forms a run of its own, whatever
		// order they were put in.
		IntRun[] runs = map.toRanges();
		assertEquals(2, runs.length);
		assertEquals(3, runs[0].getStart());
		assertEquals(3, runs[0].getLength());
		assertEquals(9, runs[1].getStart());
		assertEquals(1, runs[1].getLength());
		ValueHolder unexpected = new ValueHolder(-1);
		// The range at label 4 comes back as value -7 with count 3, and fillFrom turns it back
		// into a marked IntRange(7, 3).
		assertEquals(-7, runs[0].valueAt(4, 3, unexpected));
		assertEquals(50, runs[0].valueAt(5, 9, unexpected));
		assertEquals(4, unexpected.getValue());

		RangeMap back = new RangeMap();
		back.fillFrom(runs[0]);
		back.fillFrom(runs[1]);
		assertEquals(Set.of(3, 4, 5, 9), back.keys());
		assertEquals(9, back.lastKey());
		assertTrue(back.isMarked(4));
		assertFalse(back.isMarked(3));
		IntRange range = (IntRange) back.get(4);
		assertEquals(7, range.getFirst());
		assertEquals(3, range.getSecond());
		LongIntPair pair = (LongIntPair) back.get(9);
		assertEquals(90, pair.getStamp());
		assertEquals(1, pair.getCount());

		// After clear() no key remains, lastKey() is null and no runs are produced.
		back.clear();
		assertNull(back.lastKey());
		assertEquals(0, back.toRanges().length);
		assertThrows(NullPointerException.class, () -> back.put(1, null));
	}
}
