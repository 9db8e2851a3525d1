/*
 * Carries a drag or clipboard selection between parts of the same running workbench through SWT's
 * byte-array transfer. The native data written is only the bytes of a per-run type name. The real
 * ISelection and IEditorPart sit in fields of one shared instance, so a source calls setSelection
 * (and setEditor) before the transfer, and the receiver reads them back through nativeToJava or
 * the getters.
 */
package com.ibm.wbit.wiring.ui.transfer;

import com.ibm.wbit.wiring.ui.SCDLLogger;

import org.eclipse.jface.viewers.ISelection;
import org.eclipse.swt.dnd.ByteArrayTransfer;
import org.eclipse.swt.dnd.TransferData;
import org.eclipse.ui.IEditorPart;

public class SCDLLocalSelectionTransfer extends ByteArrayTransfer {

	private static final String copyright="Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2005, 2007 - All Rights Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP Schedule Contract with Acme Software.".intern();//$NON-NLS-1$

	private static final SCDLLocalSelectionTransfer INSTANCE = new SCDLLocalSelectionTransfer();

	/**
	 * Needs INSTANCE already built, so it must stay declared after INSTANCE; the current time and
	 * the hash make the name differ between runs.
	 */
	private static final String TYPE_NAME = "scdl-local-selection-transfer" + System.currentTimeMillis() + ":" + INSTANCE.hashCode();//$NON-NLS-1$
	private static final int TYPEID = registerType(TYPE_NAME);

	public static SCDLLocalSelectionTransfer getInstance() {
		return INSTANCE;
	}

	private ISelection selection;
	private IEditorPart editor;

	private SCDLLocalSelectionTransfer() {
		// nothing
	}

	protected int[] getTypeIds() {
		return new int[] { TYPEID };
	}

	protected String[] getTypeNames() {
		return new String[] { TYPE_NAME };
	}

	private boolean isInvalidNativeType(Object result) {
		// Null or non-byte data counts as invalid; the bytes are decoded with the default charset,
		// which matches the getBytes call in javaToNative.
		return !(result instanceof byte[]) || !TYPE_NAME.equals(new String((byte[])result));
	}

	public void javaToNative(Object object, TransferData transferData) {
		super.javaToNative(TYPE_NAME.getBytes(), transferData);
	}

	public Object nativeToJava(TransferData transferData) {

		// A mismatch is only logged; the stored selection is returned either way.
		if (isInvalidNativeType(super.nativeToJava(transferData))) {
			SCDLLogger.logError(this, "nativeToJava", "Error occurred in SCDLLocalSelectionTransfer");//$NON-NLS-1$ //$NON-NLS-2$
		}

		return selection;
	}

	/**
	 * @return Returns the selection.
	 */
	public ISelection getSelection() {
		return selection;
	}

	/**
	 * @param selection The selection to set.
	 */
	public void setSelection(ISelection selection) {
		this.selection = selection;
	}

	/**
	 * @return Returns the editor.
	 */
	public IEditorPart getEditor() {
		return editor;
	}

	/**
	 * @param editor The editor to set.
	 */
	public void setEditor(IEditorPart editor) {
		this.editor = editor;
	}

}
