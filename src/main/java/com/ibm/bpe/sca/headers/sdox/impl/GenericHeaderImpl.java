/*
 * Keeps a header's content and message kind as strings in the inherited property store under
 * "@content" and "@kind". A separate kindESet flag, held only in this object and starting false,
 * records whether setKind was called after the last unsetKind.
 */
package com.ibm.bpe.sca.headers.sdox.impl;

import com.ibm.bpe.sca.headers.GenericHeader;
import com.ibm.bpe.sca.headers.MessageKind;
import com.ibm.ws.box.bomodel.impl.BusinessObjectImpl;

public class GenericHeaderImpl extends BusinessObjectImpl implements GenericHeader {

	public final static String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2005, 2010.\n\n";
	private static final long serialVersionUID = 1L;

	public GenericHeaderImpl(Object[] constructorParms) {
		super(constructorParms);
	}

	/** Default content of this header. */
	protected static final Object CONTENT_EDEFAULT = null;

	protected Object content = CONTENT_EDEFAULT;

	/** Message kind used when none has been set. */
	protected static final MessageKind KIND_EDEFAULT = MessageKind.INTERNAL_MESSAGE_LITERAL;

	protected MessageKind kind = KIND_EDEFAULT;

	protected boolean kindESet = false;

	public Object getContent() {
		// Returns the stored string form, so content set as an Integer 5 comes back as "5";
		// setContent throws NullPointerException on a null argument.
		return get("@content");
	}

	/** Stores the content in its string form. */
	public void setContent(Object newContent) {
		set("@content", newContent.toString());
	}

	public MessageKind getMessageKind() {
		if (get("@kind") != null) {
			return MessageKind.get((String) get("@kind"));
		} else {
			return KIND_EDEFAULT;
		}
	}

	public void setKind(MessageKind newKind) {
		// A null kind stores the default literal but still marks the kind as set.
		if (newKind != null) {
			set("@kind", newKind.getLiteral());
		} else {
			set("@kind", KIND_EDEFAULT.getLiteral());
		}
		kindESet = true;
	}

	/**
	 * Writes the default literal instead of removing it, so getMessageKind still returns the
	 * default afterwards; only the flag changes.
	 */
	public void unsetKind() {
		set("@kind", KIND_EDEFAULT.getLiteral());
		kindESet = false;
	}

	public boolean isSetKind() {
		return kindESet;
	}

	@Override
	public String toString() {
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (content: ");
		result.append(getContent());
		result.append(", kind: ");
		// Uses the flag, not the stored literal, so after unsetKind this prints "<unset>" even
		// though the default kind is stored.
		if (kindESet)
			result.append(getMessageKind());
		else
			result.append("<unset>");
		result.append(')');
		return result.toString();
	}

} // GenericHeaderImpl
