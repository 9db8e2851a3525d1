// Stand-in for the server's JSON library: com.ibm.json.java.JSONArray, a list of values written as JSON text (by Jackson's generator).
package com.ibm.json.java;

import java.util.ArrayList;

/** A raw list, as the library has it. */
@SuppressWarnings("rawtypes")
public class JSONArray extends ArrayList {

	private static final long serialVersionUID = 1L;

	/** The JSON text of this array. */
	public String toString() {
		return JSONObject.write(this);
	}
}
