package syvalin;

public final class Pair
{
	public Element
		left = 
		new Element
			(),
		right = new Element
			();
	
	
	/**
	 * Field initializers run first; these arguments replace both default Elements.
	 */
	public Pair(Element
			leftValue,
			Element
			rightValue)
	{
		left = leftValue;
		right = rightValue;
	}
	

}
