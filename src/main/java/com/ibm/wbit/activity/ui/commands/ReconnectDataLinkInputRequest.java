/*
 * A GEF reconnect request for a data link input that also carries an index.
 */
package com.ibm.wbit.activity.ui.commands;

import org.eclipse.gef.requests.ReconnectRequest;

public class ReconnectDataLinkInputRequest extends ReconnectRequest{

	int index;
	
	public ReconnectDataLinkInputRequest(Object connector) {
		super(connector);
	}

}
