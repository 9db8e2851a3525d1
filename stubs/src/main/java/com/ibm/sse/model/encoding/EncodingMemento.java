// Stand-in for the IDE's XML source model: the encoding a document was read in.
package com.ibm.sse.model.encoding;

public class EncodingMemento {

	private final String javaCharsetName;

	public EncodingMemento(String javaCharsetName) {
		this.javaCharsetName = javaCharsetName;
	}

	public String getJavaCharsetName() {
		return javaCharsetName;
	}
}
