// Stand-in for the IDE's server tooling (com.ibm.wtp.server.core.internal): a memento in an XML file, over the workbench's XML memento.
package com.ibm.wtp.server.core.internal;

import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;

import org.eclipse.ui.WorkbenchException;

public class XMLMemento implements IMemento {
	private final org.eclipse.ui.IMemento node;

	private final org.eclipse.ui.XMLMemento root;

	private XMLMemento(org.eclipse.ui.IMemento node, org.eclipse.ui.XMLMemento root) {
		this.node = node;
		this.root = root;
	}

	/** A new memento whose root element has the type. */
	public static XMLMemento createWriteRoot(String type) {
		org.eclipse.ui.XMLMemento root = org.eclipse.ui.XMLMemento.createWriteRoot(type);
		return new XMLMemento(root, root);
	}

	/** The memento the file holds. */
	public static IMemento loadMemento(String filename) throws IOException {
		Reader in = new FileReader(filename);
		try {
			org.eclipse.ui.XMLMemento root = org.eclipse.ui.XMLMemento.createReadRoot(in);
			return new XMLMemento(root, root);
		} catch (WorkbenchException e) {
			throw new IOException(e.getMessage(), e);
		} finally {
			in.close();
		}
	}

	public IMemento createChild(String type) {
		return new XMLMemento(node.createChild(type), root);
	}

	public IMemento[] getChildren(String type) {
		org.eclipse.ui.IMemento[] children = node.getChildren(type);
		IMemento[] result = new IMemento[children.length];
		for (int i = 0; i < children.length; i++)
			result[i] = new XMLMemento(children[i], root);
		return result;
	}

	public String getString(String key) {
		return node.getString(key);
	}

	public void putString(String key, String value) {
		node.putString(key, value);
	}

	/** Writes the whole memento (from its root) to the file. */
	public void saveToFile(String filename) throws IOException {
		Writer out = new FileWriter(filename);
		try {
			root.save(out);
		} finally {
			out.close();
		}
	}
}
