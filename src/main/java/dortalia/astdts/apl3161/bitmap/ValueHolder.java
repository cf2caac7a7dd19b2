package dortalia.astdts.apl3161.bitmap;

/** ValueHolder - A mutable class which holds only an int. */


public class ValueHolder
	{
	private int value;

	public ValueHolder()
		{
		this (0);
		}

	public ValueHolder (int value)
		{
		setValue (value);
		}

	public void setValue (int value)
		{
		this.value = value;
		}

	public int getValue()
		{
		return value;
		}
	}
