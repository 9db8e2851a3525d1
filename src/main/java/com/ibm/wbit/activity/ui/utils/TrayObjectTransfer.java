package com.ibm.wbit.activity.ui.utils;

import org.eclipse.gef.dnd.SimpleObjectTransfer;

/**
 * The transfer of a model object dragged from the editor's tray (an input, a variable) onto the
 * diagram: the object itself is kept here while it is dragged within the editor.
 */
public final class TrayObjectTransfer extends SimpleObjectTransfer {

	private static final TrayObjectTransfer INSTANCE = new TrayObjectTransfer();

	/**
	 * INSTANCE must be declared above, since static fields initialize in order. The time and the
	 * hash make the name differ on each run.
	 */
	private static final String TYPE_NAME = "com.ibm.wbit.activity.ui.trayObjectTransfer" //$NON-NLS-1$
			+ System.currentTimeMillis() + ':' + INSTANCE.hashCode();

	/**
	 * Registered once under the name above, so TYPE_NAME must be initialized first.
	 */
	private static final int TYPE_ID = registerType(TYPE_NAME);

	private TrayObjectTransfer() {
	}

	public static TrayObjectTransfer getInstance() {
		return INSTANCE;
	}

	protected int[] getTypeIds() {
		return new int[] { TYPE_ID };
	}

	protected String[] getTypeNames() {
		return new String[] { TYPE_NAME };
	}
}
