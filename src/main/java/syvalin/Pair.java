package syvalin;

public final class Pair
{
	public Frame
		left = 
		new Frame
			(),
		right = new Frame
			();
	
	
	/**
	 * Field initializers run first; these arguments replace both default Frames.
	 */
	public Pair(Frame
			leftValue,
			Frame
			rightValue)
	{
		left = leftValue;
		right = rightValue;
	}
	

}
