package com.ibm.bpe.api;

import java.io.Serializable;

/**
 * Holds the raw bytes of a process definition, its task definitions and its diagrams. Get
 * instances through newInstance.
 */
public abstract class ProcessTemplateDefinition implements Serializable {

	public static final String COPYRIGHT = "\n\n"
		+ "(C) Copyright Example Vendor 2006, 2007.\n\n";

	// according to BPC
	public static final String BPC_SOURCE = "http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/";

	// according to BPC
	public static final String BPC_FORMAT = "image/svg+xml";

	private static final long serialVersionUID = 1L;

	/**
	 * Always returns a new ProcessTemplateDefinitionImpl. The lock is on the class, so concurrent
	 * calls run one at a time.
	 */
	public static synchronized ProcessTemplateDefinition newInstance() {
		return new ProcessTemplateDefinitionImpl();
	}

	/** Set the process definition */
	public abstract void setProcessDefinition(byte[] processDefinition);

	/** Get the process definition */
	public abstract byte[] getProcessDefinition();

	/** Add binary data to a task definition attribute */
	public abstract void addTaskDefinition(String taskName, byte[] taskDefinition);

	/** Get the binary data of a task definition attribute */
	public abstract byte[] getTaskDefinition(String taskName);

	/** Add a diagram data to the process definition */
	public abstract void addGraphics(String source, String format,
			byte[] graphics) throws InvalidParameterValueException;

	/** Get the binary data of a diagram */
	public abstract byte[] getGraphics(String source, String format);

}
