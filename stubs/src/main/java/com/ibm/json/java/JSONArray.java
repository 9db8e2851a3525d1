// Stand-in for the server's JSON library: com.ibm.json.java.JSONArray, a list of values written as JSON text (by Jackson's generator).
package com.ibm.json.java;

import java.util.ArrayList;

public class JSONArray extends ArrayList<Object> {

	private static final long serialVersionUID = 1L;

	/** The JSON text of this array. */
	public String toString() {
		return JSONObject.write(this);
	}
}
