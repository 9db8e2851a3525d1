/*
 * Executes an information service statement of a data management activity by handing it to
 * InformationServiceCaller. initialize keeps the context and the statement cast to its concrete
 * type. execute later passes both to the caller, so initialize must run first. cleanup and destroy
 * hold nothing and do nothing.
 */
package com.ibm.bpe.customactivities.dma.plugin;

import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.customactivities.dma.DMAContext;
import com.ibm.bpe.customactivities.dma.DMAContextFactory;
import com.ibm.bpe.customactivities.dma.DMARuntimeException;
import com.ibm.bpe.customactivities.dma.DMAStatement;
import com.ibm.bpe.customactivities.dma.InformationServiceCaller;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.customactivities.dma.model.TAbstractStatement;
import com.ibm.bpe.customactivities.dma.model.TInvokeInformationServiceStatement;

import java.io.IOException;
import java.util.Set;

public class TInvokeInformationServiceStatementExtensionImpl implements DMAStatement {

    public static final String COPYRIGHT =
        "\n" + "\n" + "(C) Copyright Example Vendor 2006, 2007." + "\n" + "\n";

    private static final String CLASSNAME = TInvokeInformationServiceStatementExtensionImpl.class.getName();
    
    private static Logger logger = DMAValidationFactoryImpl.createValidationFactory()
    	.createLogger();

    private TInvokeInformationServiceStatement statement;

    private DMAContext context;
    
    public TInvokeInformationServiceStatementExtensionImpl() {
    }

    public void initialize(
            DMAContextFactory cf, 
            DMAContext context, 
            Set setRefs, 
            TAbstractDataManagementActivity dma,
            TAbstractStatement statement) {
        this.context = context;
        this.statement = (TInvokeInformationServiceStatement) statement;
    }

    public void execute()
            throws StandardFaultException, RuntimeFaultException {
        final String METHODNAME = "execute()";
        logger.entering(CLASSNAME, METHODNAME);
        // A new caller is created on each execute, so nothing held by a caller carries over from
        // one run to the next.
        InformationServiceCaller caller = new InformationServiceCaller();
        try {
            caller.invoke(context, statement);
        } catch (IOException e) {
            // IOException is checked and is not in the throws clause, so it is wrapped in the
            // unchecked DMARuntimeException; StandardFaultException and RuntimeFaultException pass
            // through as declared.
            throw new DMARuntimeException(e);
        }
        

        logger.exiting(CLASSNAME, METHODNAME);
    }
    
    public void cleanup() {
    }

    public void destroy() {
    }

}
