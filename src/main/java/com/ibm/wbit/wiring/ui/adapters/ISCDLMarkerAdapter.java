package com.ibm.wbit.wiring.ui.adapters;

import java.util.List;

/**
 * The model objects whose markers an adapted object shows.
 */
public interface ISCDLMarkerAdapter {

	/**
	 * Markers on any of these objects show on the adapted object.
	 */
	List getMarkerNotifiers();
}
