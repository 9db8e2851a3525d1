// Stand-in for the IDE's XML source model: the text of a file as a document.
package com.ibm.sse.model.text;

import com.ibm.sse.model.encoding.EncodingMemento;

public interface IStructuredDocument {

	String getText();

	void set(String text);

	EncodingMemento getEncodingMemento();
}
