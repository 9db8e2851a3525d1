package com.ibm.task.framework.transaction;

/**
 * The <code>TxProviderFactory</code> creates instances of {@link TxProvider TxProvider}.
 * 
 */
public class TxProviderFactory {

    public final static String COPYRIGHT = 
            "\n\n" +
            "(C) Copyright IBM Corporation 2009.\n\n";
    
	/**
	 * Lazily created without synchronization, so concurrent first calls may build more than one
	 * factory.
	 */
	private static TxProviderFactory singleton = null;
	
	private TxProvider sharedTxProvider;
	
	/**
     * Creates the factory with its shared TxProvider.
     */
	private TxProviderFactory() {
	    // Every caller of getTxProvider shares this single stateless provider.
	    sharedTxProvider = new TxProviderEJBImpl();
	}
	
	/**
	 * Used to get the instance of singleton TxProviderFactory
	 * 
	 * @return singleton instance of TxProviderFactory
	 */
	public static TxProviderFactory getInstance() {
		if (singleton == null) {
			singleton = new TxProviderFactory();
		}
		return singleton;
	}
	
	/**
	 * Obtains an instance to start transactional work.
     * 
	 * @return an instance of TxProvider
	 */
	public TxProvider getTxProvider() {
		return sharedTxProvider;
	}
}
