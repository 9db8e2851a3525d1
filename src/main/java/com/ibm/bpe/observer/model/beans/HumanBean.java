/*
 * Serializable bean carrying just one identifier string, read and written through getID and setID,
 * null until set.
 */
package com.ibm.bpe.observer.model.beans;

import java.io.Serializable;

public class HumanBean implements Serializable {
  	public static final String COPYRIGHT =
	      "\n\n(C) Copyright Acme Holdings 2005, 2007.\n\n";
  	private static final long serialVersionUID = 1L;

  	private String iD = null;

	public String getID() {
		return iD;
	}

	public void setID(String id) {
		iD = id;
	}

}
