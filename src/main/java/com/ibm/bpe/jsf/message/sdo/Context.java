/*
 * Wraps one tree node together with a read-only flag and a validation client id, and answers which
 * editing operations apply to it. Each capability check combines the flag with the node's own
 * answer. The edit operations throw UnsupportedOperationException unless a subclass overrides
 * them, and reading or writing the value is left to subclasses.
 */
package com.ibm.bpe.jsf.message.sdo;

public abstract class Context {
   
	public static final String COPYRIGHT =
	      "\n\n(C) Copyright IBM Corporation 2005.\n\n";

	protected TreeNode node           = null;
	protected boolean  readOnly       = false;
	protected String   validationClientId = null;

	public Context(TreeNode node, boolean readOnly, String validationClientId) {
		
		this.node = node;
		this.readOnly = readOnly;
		this.validationClientId = validationClientId;
	}

	public boolean isAppendPossible() {
		// Because of short-circuit order, a read-only context never consults the node; insert and
		// remove below follow the same rule.
		return !readOnly && node.isAppendPossible();
	}

	public boolean isInsertPossible() {
		return !readOnly && node.isInsertPossible();
	}

	public boolean isRemovePossible() {
		return !readOnly && node.isRemovePossible();
	}

	public boolean isReadOnly() {
		return readOnly;
	}

	/**
	 * By default the artifical flag is false. Subclasses may override the
	 * method.
	 */
	public boolean isArtifical() {
		return false;
	}

	/**
	 * The default edits always refuse, so subclasses that support editing must override them.
	 */
	public String append() throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	public String insert() throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	public String remove() throws UnsupportedOperationException {
		throw new UnsupportedOperationException();
	}

	public abstract Object getValue() throws UnsupportedOperationException;

	public abstract void setValue(Object value)
			throws UnsupportedOperationException;

	public String getIdentifier() {
		return node.getIdentifier();
	}

	public String getName() {
		return node.getName();
	}

	public TreeNode getTreeNode() {
		return node;
	}

	public String getValidationClientId() {
		return validationClientId;
	}

	/**
	 * Nothing is optional by default; subclasses may tie this to removability.
	 */
	public boolean isOptional() {
		return false;
	}
}
