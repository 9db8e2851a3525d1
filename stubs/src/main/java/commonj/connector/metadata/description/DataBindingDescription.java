// Stand-in for the connector metadata API (commonj.connector.metadata.description): a data binding a generator made for a type.
package commonj.connector.metadata.description;

public interface DataBindingDescription {

	/** The name of the data binding class. */
	String getDataBindingClassName();

	/** The source of the data binding class. */
	String getDataBindingDefinition();

	/** Whether the class is a data binding (else another generated class). */
	boolean isDataBinding();

	/** Whether it binds the type asked for (else a type it holds). */
	boolean isRoot();
}
