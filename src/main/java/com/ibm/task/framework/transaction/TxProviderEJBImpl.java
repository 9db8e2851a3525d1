/*
 * Runs TxProviderWork and TxProviderExceptionWork objects in transactions for callers of
 * TxProvider. The four executeInTx and executeInNewTx variants fetch the LocalServiceManager from
 * HTMEnvironment with false and hand the work to the matching bean method. On an EJBException they
 * fetch the bean again with true and repeat the call once, and a second failure propagates. The
 * two 1PC variants bypass the bean: they open a local unit through TomFactory, run execute
 * directly and complete that unit in a finally block, passing the work's rollback-only flag.
 */
package com.ibm.task.framework.transaction;

import com.ibm.bpe.plugins.TomFactory;
import com.ibm.task.framework.LocalServiceManager;
import com.ibm.task.util.HTMEnvironment;
import com.ibm.task.util.TraceLog;

import java.io.Serializable;

import javax.ejb.EJBException;

/**
 * 
 * TxProvider that delegates transactional work to the local service bean,
 * retrying once with a freshly obtained bean on EJBException.
 *
 *
 */
public class TxProviderEJBImpl implements TxProvider {

    public final static String COPYRIGHT = 
        "\n\n" +
        "(C) Copyright IBM Corporation 2009.\n\n";
    
    /* (non-Javadoc)
	 * @see com.ibm.task.framework.transaction.TxProvider#executeInNewTx(com.ibm.task.framework.transaction.TxProviderWork)
	 */
    @SuppressWarnings("cast")
	public <T extends Serializable> T executeInNewTx(final TxProviderWork<? extends Serializable> work) {
        LocalServiceManager serviceBean = null;
        Serializable ret = null;
    	
        // The first attempt uses the bean obtained with false. The result is widened to
        // Serializable and later cast unchecked to T, so a wrong T only fails where the caller
        // uses the value.
        serviceBean = HTMEnvironment.getServiceBean(false);
    	try { 
            ret = (Serializable)serviceBean.executeInNewTx(work); 
    	}
    	catch (EJBException ejbe) {
        	// The retry asks for the bean again, this time with true, and hands the same work
        	// object over a second time, so its execute may run twice. This call sits outside the
        	// try, so an EJBException from it reaches the caller.
        	serviceBean = null;
    		serviceBean = HTMEnvironment.getServiceBean(true);
            ret = (Serializable)serviceBean.executeInNewTx(work);
    	}
    	
    	return (T)ret;
	}
    
    /* (non-Javadoc)
     * @see com.ibm.task.framework.transaction.TxProvider#executeInNewTxWithException(com.ibm.task.framework.transaction.TxProviderExceptionWork)
     */
    @SuppressWarnings("cast")
	public <T extends Serializable> T executeInNewTxWithException(final TxProviderExceptionWork<? extends Serializable> work) throws TxProviderException {
        LocalServiceManager serviceBean = null;
        Serializable ret = null;
     	
        // Same one-retry pattern as executeInNewTx; a TxProviderException from the bean is not
        // caught and passes straight out on either attempt.
        serviceBean = HTMEnvironment.getServiceBean(false);
     	try { 
            ret = (Serializable) serviceBean.executeInNewTxWithException(work); 
     	}
     	catch (EJBException ejbe) {
         	serviceBean = null;
     		serviceBean = HTMEnvironment.getServiceBean(true);
            ret = (Serializable) serviceBean.executeInNewTxWithException(work);
     	}
     	
     	return (T)ret;
    }
    
    /* (non-Javadoc)
	 * @see com.ibm.task.framework.transaction.TxProvider#executeInTx(com.ibm.task.framework.transaction.TxProviderWork)
	 */
    @SuppressWarnings("cast")
	public <T extends Serializable> T executeInTx(final TxProviderWork<? extends Serializable> work) {
        LocalServiceManager serviceBean = null;
        Serializable ret = null;
    	
        serviceBean = HTMEnvironment.getServiceBean(false);
    	
    	try { 
            ret = (Serializable)serviceBean.executeInTx(work); 
    	}
    	catch (EJBException ejbe) {
        	serviceBean = null;
    		serviceBean = HTMEnvironment.getServiceBean(true);
            ret = (Serializable)serviceBean.executeInTx(work);
    	}
    	
    	return (T)ret;
	}
	
    /* (non-Javadoc)
	 * @see com.ibm.task.framework.transaction.TxProvider#executeInTxWithException(com.ibm.task.framework.transaction.TxProviderExceptionWork)
	 */
    public <T extends Serializable> T executeInTxWithException(final TxProviderExceptionWork<? extends Serializable> work) throws TxProviderException {
        LocalServiceManager serviceBean = null;
        Serializable ret = null;
    	
        serviceBean = HTMEnvironment.getServiceBean(false);
    	
    	try { 
            ret = serviceBean.executeInTxWithException(work); 
    	}
    	catch (EJBException ejbe) {
        	serviceBean = null;
    		serviceBean = HTMEnvironment.getServiceBean(true);
            ret = serviceBean.executeInTxWithException(work);
    	}
    	
    	return (T)ret;
    }

    /* (non-Javadoc)
     * @see com.ibm.task.framework.transaction.TxProvider#executeInNew1PCTx(com.ibm.task.framework.transaction.TxProviderWork)
     */
    public <T extends Serializable> T executeInNew1PCTx(final TxProviderWork<? extends Serializable> work) {
        if (TraceLog.isTracing) { TraceLog.entry(work); }
       
        Serializable  ret = null;
        // The local unit is opened before the try, so the finally block that completes it only
        // runs once one has been created.
        TomFactory.getInstance().createLocalTom();

        try {
            // Clears a local flag left over from an earlier run of the same work object; when a
            // session context is set, getRollbackOnly reads the context instead, so this reset has
            // no effect there.
            work.resetRollbackOnlyFlag();
            ret = work.execute();
        } catch (Error e) {
            // Errors and runtime exceptions mark rollback-only so that the finally block passes
            // true, then are rethrown unchanged.
            work.setRollbackOnly();
            throw e;
        } catch (RuntimeException r) {
            work.setRollbackOnly();
            throw r;
        } finally {
            // Runs on success and failure alike. On failure ret is still null, so the exit trace
            // records null.
            TomFactory.getInstance().completeLocalTom(work.getRollbackOnly());

            if (TraceLog.isTracing) { TraceLog.exit(ret); };
        }

        return (T)ret;
    }
    
    /* (non-Javadoc)
     * @see com.ibm.task.framework.transaction.TxProvider#executeInNew1PCTxWithException(com.ibm.task.framework.transaction.TxProviderExceptionWork)
     */
    public <T extends Serializable> T executeInNew1PCTxWithException(final TxProviderExceptionWork<? extends Serializable> work) throws TxProviderException {
        if (TraceLog.isTracing) { TraceLog.entry(work); }
       
        Serializable  ret = null;
        TomFactory.getInstance().createLocalTom();

        try {
            work.resetRollbackOnlyFlag();
            ret = work.execute();
        } catch (Error e) {
            work.setRollbackOnly();
            throw e;
        } catch (RuntimeException r) {
            work.setRollbackOnly();
            throw r;
        } catch (Exception e) {
            // Checked exceptions are wrapped without marking rollback-only, so completeLocalTom
            // gets false unless the work itself called setRollbackOnly before throwing.
            throw new TxProviderException(e);
        } finally {
            TomFactory.getInstance().completeLocalTom(work.getRollbackOnly());

            if (TraceLog.isTracing) { TraceLog.exit(ret); };
        }

        return (T)ret;
    }

}
