/*
 * Keeps a mutable line, column and offset position that can be ordered. The constructors and
 * copyFrom all end in plain field writes. compareTo orders by line, then column, then offset.
 */
package dortalia.astdts.apl3161.asn1;

public class SourceLocation implements Comparable
{
	int line, column;
	int offset = 0;

	public SourceLocation()
	{
		reset();
	}

	public SourceLocation(int lin, int col)
	{
		setLineColumn(lin, col);
	}

	public SourceLocation(int line, int column, int offset)
	{
		setPosition(line, column, offset);
	}

	/**
	 * Marks the position as unset with a line and column of -1 but leaves the offset as it was.
	 */
	public void reset()
	{
		line = -1;
		column = -1;
	}

	public int getLine()
	{
		return line;
	}

	public int getColumn()
	{
		return column;
	}

	public int getOffset()
	{
		return offset;
	}

	public void setLineColumn(int lin, int col)
	{
		setPosition(lin, col, 0);
	}

	public void setPosition(int line, int column, int offset)
	{
		this.line = line;
		this.column = column;
		this.offset = offset;
	}

	public void copyFrom(SourceLocation other)
	{
		line = other.getLine();
		column = other.getColumn();
		offset = other.getOffset();
	}

	/**
	 * Example: (3,5,0) against (3,7,0) gives -1, and equal triples give 0. An argument that is not
	 * a SourceLocation throws ClassCastException.
	 */
	@Override
	public int compareTo(Object o)
	{
		SourceLocation loc = (SourceLocation) o;
		if (line == loc.getLine() && column == loc.getColumn()
				&& offset == loc.getOffset())
		{
			return 0;
		}
		if (line < loc.getLine())
			return -1;
		if (line > loc.getLine())
			return 1;
		if (column < loc.getColumn())
			return -1;
		if (column > loc.getColumn())
			return 1;
		if (offset < loc.getOffset())
			return -1;
		// Reached only when line and column match and the offset is larger, since the all-equal
		// case has already returned 0.
		return 1;
	}
}
