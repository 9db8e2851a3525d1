/*
 * Declares the contract for one data management statement: it is set up from a context factory, a
 * context, partner links, the enclosing activity and its statement model, and then executed,
 * cleaned up and destroyed. Only initialize and execute declare checked exceptions.
 */
package com.ibm.bpe.customactivities.dma;

import com.ibm.bpe.api.RuntimeFaultException;
import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.customactivities.dma.model.TAbstractStatement;

import java.sql.SQLException;
import java.util.Set;

import javax.naming.NamingException;

public interface DMAStatement {

  public final static String COPYRIGHT = 
      "\n\n(C) Copyright Acme Widgets 2005, 2007.\n\n";

  /**
   * partnerLinks is a raw Set, so this signature does not fix its element type.
   */
  public void initialize(DMAContextFactory contextFactory, DMAContext context, Set partnerLinks, TAbstractDataManagementActivity activity, TAbstractStatement statement) throws StandardFaultException, SQLException, NamingException;

  public void execute() throws StandardFaultException, RuntimeFaultException, NamingException, StatementException, SQLException;

  public void cleanup();
  
  public void destroy();
  
}
