/*
 * The kinds of soundness error, each carrying a readable label.
 */
package com.ibm.bpe.wfg.soundchecker.annotation;

public enum ErrorType {
	
	SYNTACTIC("syntactic error"),
    DEADLOCK("deadlock"),
    LACK_OF_SYNCH("lack of synchronization");
	
    public static final String COPYRIGHT =
        "\n\n(C) Copyright Sample Vendor 2010.\n\n";
    
	private String myToString = null;

    private ErrorType(String myToString) {
    	this.myToString = myToString;
    }
    
	/**
	 * Returns the label instead of the constant name, for example LACK_OF_SYNCH prints "lack of
	 * synchronization".
	 */
	public String toString() {
    	return myToString;
    }

}
