package net.dalmeno;

public class TaggedArgument {

	private Object object;
	private String tag;

	/**
	 * Strores the specified object along with an associated tag which represents what that object applies to
	 * @param object the object
	 * @param tag the tag that gives the object meaning
	 */
	public TaggedArgument(Object object, String tag){
		this.object = object;
		this.tag = tag;
	}

	/**
	 * Returns this tagged argument's object
	 * @return this tagged argument's object
	 */
	public Object getObject(){
		return object;
	}

	/**
	 * Returns the tag giving the object meaning
	 * @return the tag giving the object meaning
	 */
	public String getTag(){
		return tag;
	}
	
	@Override
	public String toString(){
		return "Object: " + object + " (Type: " + (object == null ? null : object.getClass().getSimpleName()) + "), Tag: " + tag;
	}

}
