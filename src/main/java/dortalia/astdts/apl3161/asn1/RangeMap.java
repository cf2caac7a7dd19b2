/*
 * Maps integer labels to pair entries, each either a LongIntPair or an IntRange, and converts
 * between that map and a list of IntRun objects covering consecutive labels. toRanges sorts the
 * labels, splits them wherever they skip a number, and adds each entry to its run, with an
 * IntRange's first value negated. fillFrom walks a linked chain of runs and turns values at or
 * below zero back into IntRange entries with the sign restored, so the two methods form a round
 * trip.
 */
package dortalia.astdts.apl3161.asn1;

import dortalia.astdts.apl3161.bitmap.ValueHolder;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

/**
 * Maps integer labels to value pairs and groups consecutive
 * labels into IntRun objects.
 * IntRange entries are added to a run with their first value negated.
 */

public class RangeMap {
    /**
     * The keys are boxed Integer labels and the values are IntPairSource entries.
     */
    private final HashMap entries = new HashMap();
    private static final String[] strings;

    static {
        String[] encoded = {"", ""};
        String[] decoded = new String[encoded.length];
        for (int n = 0; n < encoded.length; n++) {
            char[] chars = encoded[n].toCharArray();
            int i = 0;
            // XOR-decode with a repeating five-value key
            while (i < chars.length) {
                int key;
                switch (i % 5) {
                    case 0 -> key = 91;
                    case 1 -> key = 120;
                    case 2 -> key = 80;
                    case 3 -> key = 120;
                    default -> key = 43;
                }
                chars[i] = (char) (chars[i] ^ key);
                i++;
            }
            decoded[n] = new String(chars).intern();
        }
        strings = decoded;
    }

    public void put(int label, IntPairSource pair) {
        if (pair == null) throw new NullPointerException(strings[0]);
        // Putting a label that is already present replaces its earlier entry.
        entries.put(new Integer(label), pair);
    }

    public IntRun[] toRanges() {
        if (entries.isEmpty()) return new IntRun[0];

        // Get sorted key vector
        int[] labels = new int[entries.size()];
        Vector keySet = new Vector(entries.keySet());
        for (int i = 0; i < keySet.size(); i++) {
            labels[i] = ((Integer) keySet.get(i)).intValue();
        }
        // The HashMap gives no order, so the labels are sorted before gaps between them can be
        // found.
        Arrays.sort(labels);

        // Find sequences to form IntRuns
        Vector sequenceBreaks = new Vector();
        sequenceBreaks.add(new Integer(0));
        int last = labels[0];
        for (int i = 1; i < labels.length; i++) {
            // A break is recorded at each index whose label does not follow the previous one:
            // labels {3, 4, 5, 9} give breaks [0, 3, 4].
            if (labels[i] != last + 1) {
                sequenceBreaks.add(new Integer(i));
            }
            last = labels[i];
        }
        sequenceBreaks.add(new Integer(labels.length));

        int[] sequenceArray = new int[sequenceBreaks.size()];
        for (int i = 0; i < sequenceBreaks.size(); i++) {
            sequenceArray[i] = ((Integer) sequenceBreaks.get(i)).intValue();
        }

        Vector ranges = new Vector();
        for (int i = 1; i < sequenceArray.length; i++) {
            // Those breaks yield a run starting at 3 with length 3 and a run starting at 9 with
            // length 1.
            int sequenceStart = labels[sequenceArray[i - 1]];
            int sequenceLength = sequenceArray[i] - sequenceArray[i - 1];
            IntRun run = new IntRun(sequenceStart, sequenceLength);
            ranges.add(run);
            for (int j = sequenceStart; j < sequenceStart + sequenceLength; j++) {
                Integer labelObject = new Integer(j);
                IntPairSource entry = (IntPairSource) entries.get(labelObject);
                if (entry instanceof LongIntPair) {
                    LongIntPair constituent = (LongIntPair) entry;
                    run.add(constituent.getStamp(), constituent.getCount());
                } else {
                    IntRange range = (IntRange) entry;
                    // Entries that are not LongIntPair are cast to IntRange, and the negated first
                    // value is what lets fillFrom recognise them again.
                    run.add(- range.getFirst(), range.getSecond());
                }
            }
        }
        return (IntRun[]) ranges.toArray(new IntRun[0]);
    }

    public Integer lastKey() {
        if (entries.isEmpty()) return null;
        // This is the largest label, or null when the map is empty.
        TreeSet keyTree = new TreeSet(entries.keySet());
        return (Integer) keyTree.last();
    }

    public Set keys() {
        // The returned set is the map's live key view, so removing from it removes entries.
        return entries.keySet();
    }

    public boolean isMarked(int label) {
        IntPairSource marked = (IntPairSource) entries.get(new Integer(label));
        // This returns false for a label that is absent or that holds a LongIntPair.
        return marked instanceof IntRange;
    }

    public IntPairSource get(int label) {
        return (IntPairSource) entries.get(new Integer(label));
    }

    void fillFrom(IntRun run) {
        if (run == null) throw new NullPointerException(strings[1]);
        // Runs are followed through getNext until the chain ends, and existing entries at the same
        // labels are overwritten.
        for (;run != null; run = run.getNext()) {
            // Retrieve entry by entry
            int start = run.getStart();
            int length = run.getLength();
            for (int i = start; i < start + length; i++) {
                ValueHolder unexpected = new ValueHolder();
                long value = run.valueAt(i, run.countAt(i), unexpected);
                // Zero or negative values become IntRange with the sign flipped, so -7 gives
                // IntRange(7, count); positive values become LongIntPair.
                if (value <= 0) {
                    entries.put(new Integer(i), new IntRange(- (int) value, run.countAt(i)));
                } else {
                    entries.put(new Integer(i), new LongIntPair(value, run.countAt(i)));
                }
            }
        }
    }

    public void clear() {
        if (entries != null) entries.clear();
    }
}
