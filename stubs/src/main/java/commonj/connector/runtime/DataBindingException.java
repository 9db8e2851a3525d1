// Stand-in for the connector runtime API (commonj.connector.runtime).
package commonj.connector.runtime;

public class DataBindingException extends Exception {
	public DataBindingException(String message) {
		super(message);
	}
}
