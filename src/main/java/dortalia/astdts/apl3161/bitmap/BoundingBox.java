/*
 * Holds a rectangle as a corner position plus width and height, in public fields that can also be
 * read through getters. overlaps tests whether another rectangle intersects this one, and clone
 * makes a new copy with the same four values.
 */
package dortalia.astdts.apl3161.bitmap;

public class BoundingBox
	{
	public double x = 0;
	public double y = 0;
	public double width = 0;
	public double height = 0;

	public BoundingBox (double x, double y, double width, double height)
		{
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		}

	public BoundingBox()
		{
		x = 0;
		y = 0;
		width = 0;
		height = 0;
		}

	public double getWidth()
		{
		return width;
		}

	public double getHeight()
		{
		return height;
		}

	public double getX()
		{
		return x;
		}

	public double getY()
		{
		return y;
		}

	@Override
	public BoundingBox clone()
		{
		return new BoundingBox (this.x, this.y, this.width, this.height);
		}

	public boolean overlaps (BoundingBox b)
		{
		return overlaps (b.x, b.y, b.width, b.height);
		}

	public boolean overlaps (double X, double Y, double W, double H)
		{
		// Each axis is tested in turn: the other span's start lies inside this span, its end lies
		// inside, or it wholly covers this span. Touching edges don't count, so x=0,width=10
		// against X=10,W=5 gives false on every clause.
		if ((x <= X && X < x + width)
				|| ((x < X + W) && (X + W <= x + width))
				|| ((x >= X) && (x + width <= X + W)))
			if ((y <= Y && Y < y + height)
					|| ((y < Y + H) && (Y + H <= y + height))
					|| ((y >= Y) && (y + height <= Y + H)))
				return true;
		return false;
		}
	}
