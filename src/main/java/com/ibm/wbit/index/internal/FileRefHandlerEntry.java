package com.ibm.wbit.index.internal;

import com.ibm.wbit.index.extension.IFileRefHandler;

/**
 * Class that represents a file reference handler registered through the
 * Index Extension Point.
 */
public class FileRefHandlerEntry {

	// status / error text for this handler
	private String fStatusText = null;

	// the handler instance, once created
	private IFileRefHandler fFileRefHandler = null;

	// reference to entry with the base information (id, type, status, ...)
	BaseFileRefHandlerEntry fBaseEntry = null;

	/**
	 * Several entries may share one base entry. Status, enablement and ids live there, while the
	 * handler instance and the own status text belong to each entry.
	 */
	public FileRefHandlerEntry(BaseFileRefHandlerEntry entry) {
		fBaseEntry = entry;
	}

	/**
	 * The status is 0, 1 or -1; any other value would make all three checks false.
	 */
	public boolean isUninitialized() {
		return fBaseEntry.status == 0;
	}

	public boolean isValid() {
		return fBaseEntry.status == 1;
	}

	public boolean isInvalid() {
		return fBaseEntry.status == -1;
	}

	/**
	 * @return the status text set on this entry, else the base entry's
	 */
	public String getStatusText() {
		// The entry's own text overrides the shared one. Setting it back to null falls back to the
		// base entry's text.
		String statusText = fStatusText;
		if (statusText == null) {
			statusText = fBaseEntry.statusText;
		}
		return statusText;
	}

	public void setStatusText(String statusText) {
		fStatusText = statusText;
	}

	public boolean isEnabled() {
		return fBaseEntry.enabled;
	}

	/**
	 * Changes the shared base entry, so every entry made from it is enabled or disabled together.
	 */
	public void enable() {
		fBaseEntry.enabled = true;
	}

	public void disable() {
		fBaseEntry.enabled = false;
	}

	/**
	 * @return the handler instance, or null if none has been created
	 */
	public IFileRefHandler getFileRefHandler() {
		return fFileRefHandler;
	}

	public void setFileRefHandler(IFileRefHandler handler) {
		fFileRefHandler = handler;
	}

	public String getHandlerId() {
		return fBaseEntry.handlerId;
	}

	public String getExtensionId() {
		return fBaseEntry.extensionId;
	}

	public String getFileRefType() {
		return fBaseEntry.fileRefType;
	}
}
