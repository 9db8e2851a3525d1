// Stand-in for the connector runtime API (commonj.connector.runtime).
package commonj.connector.runtime;

public class BindingException extends Exception {
	public BindingException(String message) {
		super(message);
	}
}
