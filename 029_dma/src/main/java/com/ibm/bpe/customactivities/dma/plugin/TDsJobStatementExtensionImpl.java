/*
 * Runs a job through DSClient as one statement of a data management activity, and can announce the
 * finished job as an event. initialize stores the context and the statement, and it must run
 * before execute, because resolve reads process variables through that context. execute resolves
 * the connection, project and job values and fetches the job. It then copies the statement's
 * parameter values into the job's parameters by name and runs the job. If the statement's
 * properties switch the event on, it re-reads the job and sends its serialized form inside a
 * common base event.
 */
package com.ibm.bpe.customactivities.dma.plugin;

import com.ibm.bpe.api.StandardFaultException;
import com.ibm.bpe.customactivities.dma.DMAContext;
import com.ibm.bpe.customactivities.dma.DMAContextFactory;
import com.ibm.bpe.customactivities.dma.DMARuntimeException;
import com.ibm.bpe.customactivities.dma.DMAStatement;
import com.ibm.bpe.customactivities.dma.Logger;
import com.ibm.bpe.customactivities.dma.ProcessDataAccessor;
import com.ibm.bpe.customactivities.dma.StatementException;
import com.ibm.bpe.customactivities.dma.contextimpl.DMAValidationFactoryImpl;
import com.ibm.bpe.customactivities.dma.ds.DSClient;
import com.ibm.bpe.customactivities.dma.ds.DSClientImpl;
import com.ibm.bpe.customactivities.dma.model.TAbstractDataManagementActivity;
import com.ibm.bpe.customactivities.dma.model.TAbstractStatement;
import com.ibm.bpe.customactivities.dma.model.TDsJobParameter;
import com.ibm.bpe.customactivities.dma.model.TDsJobStatement;
import com.ibm.bpe.customactivities.dma.model.TProperty;
import com.ibm.bpe.customactivities.dma.model.TVariableAccess;
import com.ibm.bpe.customactivities.dma.model.datastage.JobType;
import com.ibm.bpe.customactivities.dma.model.datastage.ParamType;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.websphere.cem.ECSEmitter;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.naming.NamingException;

import org.eclipse.emf.ecore.xml.type.impl.SimpleAnyTypeImpl;
import org.eclipse.hyades.logging.events.cbe.CommonBaseEvent;

public class TDsJobStatementExtensionImpl implements DMAStatement {

    public static final String COPYRIGHT =
        "\n" + "\n" + "(C) Copyright Example Vendor 2005, 2007." + "\n" + "\n";

    private static final String CLASSNAME = TDsJobStatementExtensionImpl.class.getName();
    
    private static Logger logger = DMAValidationFactoryImpl.createValidationFactory()
    	.createLogger();

    private TDsJobStatement statement;

    private DMAContext context;
    
    /**
     * Serves both as the property name that switches the event on and as the name of the common
     * base event that is created.
     */
    public static final String JOBINFO_EVENT = "BPC.BFM.DMAEVENT.JOBINFO";
    
    public TDsJobStatementExtensionImpl() {
    }
    
    public void initialize(
            DMAContextFactory cf, 
            DMAContext context, 
            Set setRefs, 
            TAbstractDataManagementActivity dma,
            TAbstractStatement statement) 
        throws StandardFaultException, SQLException, NamingException {
        this.context = context;
        this.statement = (TDsJobStatement) statement;
    }

    public void execute()
            throws StandardFaultException, StatementException,
            SQLException {
        logger.entering(CLASSNAME, "execute");

        // Each value is either a literal from the statement or a process variable read at run
        // time, as resolve decides; the password is resolved but never logged.
        String server = (String) resolve(statement.getServer());
        String user = (String) resolve(statement.getUser());
        String password = (String) resolve(statement.getPassword());

        DSClient client = DSClientImpl.create(server, user, password);
        
        logger.fine("server: " + server);
        logger.fine("user: " + user);
        
        String projectName = (String) resolve(statement.getProject());
        String jobName = (String) resolve(statement.getJob());
        
        // The fetched job object is the one whose parameters are filled in below and that is later
        // handed to runJob.
        JobType job = client.getJob(projectName, jobName);
        
        logger.fine("projectName: " + projectName);
        logger.fine("jobName: " + jobName);
        
        // set parameter
        if (job.getParamSet() != null && !statement.getParameter().isEmpty()) {
            // Parameters are copied only when the job has a parameter set and the statement lists
            // at least one parameter; otherwise the job runs with its parameters as fetched.
            Iterator sParameters = statement.getParameter().iterator();
            // Maps each parameter name to its string value; if a name repeats, the last value
            // wins.
            HashMap sParameterValueMap = new HashMap();
            while (sParameters.hasNext()) {
                TDsJobParameter parameter = (TDsJobParameter) sParameters.next();
                // TODO parameter datatype: right now everything is String.
                sParameterValueMap.put(parameter.getName(), resolve(parameter).toString());
                logger.fine("statement has parameter: " + parameter.getName());
            }
            // The loop walks the job's own parameters, not the statement's. A job parameter with
            // no statement entry is set to null, and a statement entry that names no job parameter
            // is ignored. Example: statement {a=1, c=3} and job parameters a, b give a=1, b=null.
            Iterator jParameters = job.getParamSet().getParam().iterator();
            while (jParameters.hasNext()) {
                ParamType parameter = (ParamType) jParameters.next();
                String value = (String) sParameterValueMap.get(parameter.getName());
                parameter.setValue(value);
                logger.fine("parameter set in job info: " + parameter.getName());
            }
        }
       
        logger.fine("running job");
        // The modified job object is passed in, so the parameter values set above go with the run.
        client.runJob(projectName, job);
        logger.fine("job finished");
        
        // send job info event if enabled in BPEL-DO:
        if (jobInfoEventEnabled()) {
            // A failure while re-reading, serializing or emitting is wrapped in
            // DMARuntimeException, so the statement fails even though the job has already run.
            try {
                // re-read job (to get the status info filled!)
                job = client.getJob(projectName, jobName);
                byte[] jobInfo = client.serialize(job);
                // A new emitter is built from the named emitter factory configuration each time an
                // event is sent.
                ECSEmitter emitter = new ECSEmitter("com/ibm/events/configuration/emitter/Default", null);
                CommonBaseEvent event = emitter.createCommonBaseEvent(JOBINFO_EVENT);
                event.addExtendedDataElementWithByteArrayValue("jobInfo", jobInfo);
                emitter.sendEvent(event);
            } catch (Exception e) {
                throw new DMARuntimeException(e);
            }
            logger.fine("event " + JOBINFO_EVENT + " sent");
        }
        
        logger.exiting(CLASSNAME, "execute");
    }
    
    /**
     * Scans every property and returns true when any property named JOBINFO_EVENT has a value
     * equal to "enabled" after trimming, with case counted. Example: " enabled " gives true,
     * "Enabled" gives false, and no such property gives false. A later duplicate with another
     * value does not undo an earlier match.
     */
    private boolean jobInfoEventEnabled() {
        Iterator sProperties = statement.getProperty().iterator();
        boolean sdoSerialzationEnabled = false;
        while (sProperties.hasNext()) {
            TProperty sProperty = (TProperty) sProperties.next();
            if (sProperty.getName().equals(JOBINFO_EVENT)) {
                SimpleAnyTypeImpl sati = (SimpleAnyTypeImpl) sProperty.getValue();
                String value = (String) sati.getValue();
                if (value.trim().equals("enabled")) {
                    sdoSerialzationEnabled = true;
                }
            }
        }
        logger.fine(JOBINFO_EVENT + ": " + sdoSerialzationEnabled);
        return sdoSerialzationEnabled;
    }

    /**
     * A null access gives null. A literal value set on the statement is unwrapped from its
     * SimpleAnyTypeImpl. Otherwise the process data is read through ProcessDataAccessor, using the
     * context stored by initialize. A StandardFaultException is rethrown unchecked as
     * DMARuntimeException.
     */
    private Object resolve(TVariableAccess variableAccess) {
        try {

            if (variableAccess == null) {
                return null;
            }
            Object value = variableAccess.getValue();
            if (value != null) {
                SimpleAnyTypeImpl sati = (SimpleAnyTypeImpl) value;
                return sati.getValue();
            }
            ProcessDataAccessor pda = ProcessDataAccessor.create(
                context,
                variableAccess);
            return pda.getValue();
        } catch (StandardFaultException e) {
            throw new DMARuntimeException(e);
        }
    }

    public void cleanup() {
    }

    public void destroy() {
    }

    /**
     * Returns a new empty list, so this statement adds no validation messages.
     */
    public List validate(
            TAbstractStatement stat, 
            Invoke enclosingInvoke, 
            com.ibm.wbit.bpel.Process process) {
        return new ArrayList();
    }

}
