// Stand-in for the connector runtime API (commonj.connector.runtime): tells whether an adapter's exception is a fault, and which.
package commonj.connector.runtime;

public interface FaultSelector {
	boolean isFault(Object[] faultData);

	String generateFaultName(Object[] faultData) throws SelectorException;
}
