// Stand-in for the connector runtime API (commonj.connector.runtime).
package commonj.connector.runtime;

public class SelectorException extends Exception {
	public SelectorException(String message) {
		super(message);
	}
}
