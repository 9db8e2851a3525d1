package com.ibm.bpc.clientcore;

/**
 * ServerCommand.java
 * 
 * {@link Command} that works with a managed connection factory.
 */
public interface ServerCommand extends Command {

    public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2005.\n\n";

	/**
	 * sets the managed connectionFactory.
	 * <p>
	 * 
	 * @param connectionFactory managed connection factory
	 */	
	public void setConnectionFactory(ConnectionFactory connectionFactory);

}
