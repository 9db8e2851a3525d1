// Stand-in for the connector metadata API (commonj.connector.metadata): the failure of a metadata operation.
package commonj.connector.metadata;

public class MetadataException extends Exception {

	private static final long serialVersionUID = 1L;

	public MetadataException(String message) {
		super(message);
	}
}
