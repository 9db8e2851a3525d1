package com.ibm.bpc.clientcore;

import com.ibm.bpe.client.BPCClientTrace;
import com.ibm.bpe.clientmodel.BFMConnection;
import com.ibm.bpe.util.TraceLogger;

import javax.el.ELContext;
import javax.el.ValueExpression;
import javax.faces.application.Application;
import javax.faces.context.FacesContext;

/**
 * ConnectionInfo.java
 */
public class ConnectionInfo {

	
	public static final String COPYRIGHT = "\n\n(C) Copyright Sample Vendor 2011.\n\n";
	
	/** singleton instance */
	public static synchronized ConnectionInfo getInstance() {
		// The instance is created lazily on the first call; the method is synchronized so
		// concurrent first calls share one instance.
		if (INSTANCE == null ) { 
			INSTANCE = new ConnectionInfo();
		}
		
		return INSTANCE;
	}
	
	private static ConnectionInfo INSTANCE = null;
	
	/** bfm connection */
	private BFMConnection bfmConnection = null;
	
	/** bfm connection initialized */
	private boolean bfmConnectionInitialized = false;

	/**
	 * get the BFM connection from the managed bean BFMConnection.
	 * @return the BFM connection, or null if none
	 */
	public BFMConnection getBFMConnection() {
		if ( BPCClientTrace.isTracing ) {
			BPCClientTrace.entry();			
		}

		// The lookup is repeated until it returns a connection, so a connection that
		// appears later is picked up.
		if ( !bfmConnectionInitialized ) {
			bfmConnection = getManagedBeanBFMConnection();
			bfmConnectionInitialized = bfmConnection != null;
		}
		
		if ( BPCClientTrace.isTracing ) {
			BPCClientTrace.exit( bfmConnection != null ? bfmConnection.getJndiName() : "BFMConnection is not available." );
		}		
		
		return bfmConnection;
	}
	
	
	/**
	 * get the BFM connection from the managed bean BFMConnection.
	 * @return the BFM connection, or null if none 
	 */
	private static  BFMConnection getManagedBeanBFMConnection() {
		if ( BPCClientTrace.isTracing ) {
			BPCClientTrace.entry();
		}
		
		Object obj = null;
		BFMConnection connection = null;

		// Outside a JSF request there is no FacesContext, and the method then returns null instead
		// of failing.
		FacesContext ctx = FacesContext.getCurrentInstance();

		if (ctx != null ) {
			Application app = ctx.getApplication();
			ELContext elContext = ctx.getELContext();
			
			// Resolves the managed bean named bfmConnection through EL, which may create it
			// according to its JSF configuration.
			ValueExpression vb = app.getExpressionFactory().createValueExpression(elContext, "#{bfmConnection}", BFMConnection.class);
			obj = vb.getValue(elContext);
			
			// A bean of another type, or no bean at all, leaves the result null.
			if ( obj instanceof BFMConnection ) {		
				connection = (BFMConnection) obj;			
			}
		
		}  
		else {
			if ( BPCClientTrace.isTracing ) {
				BPCClientTrace.trace(TraceLogger.TYPE_EVENT, "No Faces Context available. There seems to be no JSF container" );
			}				
		}
		
		if ( BPCClientTrace.isTracing ) {
			BPCClientTrace.exit( connection != null ? connection.getClass() : "Managed bean 'bfmConnection' is not available."  );
		}

		return connection;
	}

}
