package com.ibm.bpe.observer.eventconsumer.database;

import com.ibm.bpe.observer.eventconsumer.CollectorTrace;
import com.ibm.bpe.observer.eventconsumer.database.db2.DB2DAOFactory;
import com.ibm.bpe.observer.eventconsumer.database.db2.DB2zOsDAOFactory;
import com.ibm.bpe.observer.eventconsumer.database.derby.DerbyDAOFactory;
import com.ibm.bpe.observer.eventconsumer.database.oracle.OracleDAOFactory;

/**
 * Abstract Factory for accessing the observer database tables
 *
 */
public abstract class DAOFactory
{
    /** Copyright Info string */
    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2006.\n\n"; //$NON-NLS-1$

    // List of DAO types supported by the factory
    public static final int DERBY = 1;

    /**
     * The type codes are not contiguous by name; DB2 is 0 and the z/OS variants follow at 4 and 5.
     */
    public static final int CLOUDSCAPE = 3;

    public static final int DB2 = 0;

    public static final int ORACLE = 2;

    public static final int DB2_V7_ZOS = 4;

    public static final int DB2_V8_ZOS = 5;

    public abstract ProcessInstanceDAO getProcessInstanceDAO();

    public abstract ProcessEventDAO getProcessEventDAO();

    public abstract ActivityInstanceDAO getActivityInstanceDAO();

    public abstract ActivityEventDAO getActivityEventDAO();

    public abstract ConsumerEventDAO getConsumerEventDAO();

    /**
     * method getDAFactory
     *
     * gets the DAO factory for the specific factory type (e.g. DERBY, DB2, ORACLE)
     *
     * @param whichFactory
     *            constant representing the factory type
     *
     * @return DAOFactory object, null for an unknown type
     */
    public static DAOFactory getDAFactory(int whichFactory)
    {
        if (CollectorTrace.isTracing) {
            CollectorTrace.entry(new Integer(whichFactory));
        }

        DAOFactory factory = null;

        // DERBY and CLOUDSCAPE share one factory, as do both z/OS versions; an unknown type falls
        // through to the default branch and returns null, so callers must check.
        switch (whichFactory) {
            case DERBY:
            case CLOUDSCAPE:
                factory = new DerbyDAOFactory();
                break;
            case ORACLE:
                factory = new OracleDAOFactory();
                break;
            case DB2:
                factory = new DB2DAOFactory();
                break;
            case DB2_V7_ZOS:
            case DB2_V8_ZOS:
                // DAO factory is the same for V7 and V8 z/OS
                factory = new DB2zOsDAOFactory();
                break;
            default:
                break;
        }

        if (CollectorTrace.isTracing) {
            CollectorTrace.exit(factory);
        }
        return factory;
    }
} // class DAOFactory
