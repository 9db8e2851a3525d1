package com.ibm.bpe.observer.model.query;

/**
 * User defined query refining element for currentTS.
 * 
 *
 */
public class UDCurrentTSComp extends AbstractUserDefinedQueryDefinition {
	/** Copyright statement */
	public static final String COPYRIGHT = 
	  "\n\n(C) Copyright Example Vendor 2006.\n\n";
	
	/** Serial Version UID */
	private static final long serialVersionUID = 1L;
	
	public UDCurrentTSComp() {
		setId("currentTimestamp");	
	}

	@Override
	public StringBuffer getStartText() {
		// Always writes <currentTimestamp/> with no attributes.
		StringBuffer startText = new StringBuffer("<");
		startText.append(getId());
		// closing tag (stand alone element)
		startText.append("/>");
		
		return startText;
	}

	/**
	 * Null means no end tag is written, which matches the self-closing start text.
	 */
	@Override
	public StringBuffer getEndText() {
       // no ending tag required, as the element is defined
       // stand alone!
		return null;
	}
}
