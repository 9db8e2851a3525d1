// Stand-in for the connector runtime API (commonj.connector.runtime): an adapter reports a business fault.
package commonj.connector.runtime;

import javax.resource.ResourceException;

public class FaultException extends ResourceException {
	public FaultException(String message) {
		super(message);
	}
}
