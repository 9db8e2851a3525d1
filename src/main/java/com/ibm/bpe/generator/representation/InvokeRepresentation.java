package com.ibm.bpe.generator.representation;

import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.CompensationHandler;
import com.ibm.wbit.bpel.Correlation;
import com.ibm.wbit.bpel.CorrelationPattern;
import com.ibm.wbit.bpel.Correlations;
import com.ibm.wbit.bpel.FaultHandler;
import com.ibm.wbit.bpel.Invoke;
import com.ibm.wbit.bpelpp.Expiration;
import com.ibm.wbit.bpelpp.JavaScriptActivity;

import java.util.ArrayList;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;

import org.eclipse.emf.common.util.EList;
import org.eclipse.wst.wsdl.Message;
import org.eclipse.wst.wsdl.PortType;

/**
 * The representation for the Invoke analog to the representation of the other BPEL activities.
 */
public class InvokeRepresentation extends ActivityRepresentation
{
    public final static String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2003, 2006.\n\n"; //$NON-NLS-1$

    private Hashtable  _propertyAliasesForInputContainer;
    private Hashtable  _propertyAliasesForOutputContainer;

    /**
     * The correlations of this invoke activity, collected by their pattern.
     */
    private ArrayList _patternOutCorrelations;
    private ArrayList _patternInCorrelations;


    /**
     * Constructor
     * The child representations are created here.
     */
    public InvokeRepresentation(Invoke activity)
    {
        // The super constructor has already built the child representations, which happens before
        // the fields below are assigned.
        super(activity);
        _propertyAliasesForInputContainer  = readPropertyAliasesForInputMessage();
        _propertyAliasesForOutputContainer = readPropertyAliasesForOutputMessage();

        // Records local correlations with patterns 'out' and 'out-in'
        _patternOutCorrelations = new ArrayList();
        // Records local correlations with patterns 'in' and 'out-in'
        _patternInCorrelations  = new ArrayList();
        // Must run after both lists are created, since it adds to them.
        initCorrelations();
    }

    protected void addChildRepresentations()
    {
        super.addChildRepresentations();
        
        Invoke     _representedEntity  = (Invoke)getRepresentedEntity();
        
        // compensationHandler
        CompensationHandler compensationHandler = _representedEntity.getCompensationHandler();
        if (compensationHandler != null)
        {
            CompensationHandlerRepresentation cRep = new CompensationHandlerRepresentation(compensationHandler);
            getChildRepresentations().add(cRep);    
        }
        
        
        // Read all extensions for the JavaScriptActivities and Expirations
        EList extensions = _representedEntity.getEExtensibilityElements();
        if (extensions == null)
        {
            return;
        }
        
        Iterator it = extensions.iterator();
        while (it.hasNext())
        {
            Object element = it.next();
            if (element instanceof JavaScriptActivity)
            {
                ScriptActivityRepresentation javaScriptRepresentation = new ScriptActivityRepresentation( (JavaScriptActivity)element );
                getChildRepresentations().add( javaScriptRepresentation );
            }
            else if (element instanceof Expiration)
            {
                ExpirationRepresentation expiration = new ExpirationRepresentation( (Expiration)element);
                getChildRepresentations().add(expiration);
            }
        } // for extensions
        
        
        // The fault handler is added after the compensation handler and the extensions, which
        // fixes its place in the child order.
        FaultHandler faultHandler        = _representedEntity.getFaultHandler();
        if (faultHandler != null)
        {
            FaultHandlerRepresentation fhr = new FaultHandlerRepresentation(faultHandler);
            getChildRepresentations().add(fhr);    
        }
    }


    /**
     * Initializes the two lists that collect the correlations by their
     * pattern.
     */
    private void initCorrelations()
    {

        Invoke invoke = (Invoke)this.getRepresentedEntity();

        Correlations correlations = invoke.getCorrelations();
        if ( correlations == null )
        {
            return;
        }
        // Every child is cast to Correlation; any other element type throws ClassCastException.
        List correlationList = correlations.getChildren();
        
        Iterator iterator = correlationList.iterator();
        while( iterator.hasNext() )
        {
            Correlation correlation = (Correlation)iterator.next();
            
            CorrelationPattern pattern = correlation.getPattern();
            if ( pattern == null )
            {
                continue;
            }
            
            // 0 means 'in', 1 means 'out' and 2 means 'out-in'; an 'out-in' correlation goes into
            // both lists, and any other value is ignored.
            int value = pattern.getValue();
            // Pattern 'in'
            if ( value == 0 )
            {
                _patternInCorrelations.add(correlation);
            // Pattern 'out'
            } else if ( value == 1 )
            {
                _patternOutCorrelations.add(correlation);
            // Pattern 'out-in'
            } else if ( value == 2 )
            {
                _patternOutCorrelations.add(correlation);
                _patternInCorrelations.add(correlation);
            }
        }
        
    }
    
    public Object getInitCorrelationMetaInfMethodName()
    {
        return "initCorrelationMetaInfForInvoke" + this.getIdentifier(); //$NON-NLS-1$
    }
    

    /**
     * Returns a table with the PropertyAliases of the input message
     */
    private Hashtable readPropertyAliasesForInputMessage()
    {
        Invoke invoke = (Invoke)getRepresentedEntity();

        BPELVariable inputVariable = invoke.getInputVariable();
        return getPropertyAliases(inputVariable);
    }


    /**
     * Returns a table with the PropertyAliases of the output message
     */
    private Hashtable readPropertyAliasesForOutputMessage()
    {
        Invoke invoke = (Invoke)getRepresentedEntity();
        
        BPELVariable outputVariable = invoke.getOutputVariable();
        return getPropertyAliases(outputVariable);
    }


    /**
     * Always returns a new table, which is empty whether or not the variable or its message type
     * exists.
     */
    private Hashtable getPropertyAliases(BPELVariable variable)
    {
        Hashtable propertyAliases = new Hashtable();
       
        if (variable != null)
        {
            // The QName of the message type is read but not evaluated; the returned table stays empty
            Message messageType = variable.getMessageType();

            if (messageType != null)
            {
                messageType.getQName();
            }
        }
        
        return propertyAliases;
    }
    


    /**
     * Returns the list of correlations for this invoke activity.
     * 
     * @return the correlations, or <code>null</code> if there are none
     */
    public List getCorrelations()
    {
        Invoke invoke = (Invoke)getRepresentedEntity();
        Correlations correlations = invoke.getCorrelations();
        // Returns null, not an empty list, when there are no correlations; callers must check for
        // null, as hasCorrelationSets does.
        return correlations != null ? correlations.getChildren() : null;
    }



    /**
     * @return Returns the _propertyAliasesForInputContainer.
     */
    public Hashtable getPropertyAliasesForInputContainer()
    {
        return _propertyAliasesForInputContainer;
    }



    /**
     * @return Returns the _propertyAliasesForOutputContainer.
     */
    public Hashtable getPropertyAliasesForOutputContainer()
    {
        return _propertyAliasesForOutputContainer;
    }



    /**
     * Returns the list of correlations that have the pattern 'in' or 'out-in'
     */
    public ArrayList getPatternInCorrelations()
    {
        return _patternInCorrelations;
    }
    
    /**
     * Returns the list of correlations that have the pattern 'out' or 'out-in'
     */
    public ArrayList getPatternOutCorrelations()
    {
        return _patternOutCorrelations;
    }
    
    
    /**
     * Returns the key for the incoming pattern of this invoke activity
     */
    public Object getILMKeyPatternIN()
    {
        // For example, the identifier "5" gives "invoke5IN"; the OUT key differs only in its
        // suffix.
        return "invoke" + getIdentifier() + "IN"; //$NON-NLS-1$ //$NON-NLS-2$
    }
    
    /**
     * Returns the key for the outgoing pattern of this invoke activity
     */
    public String getILMKeyPatternOUT()
    {
        return "invoke" + getIdentifier() + "OUT";     //$NON-NLS-1$ //$NON-NLS-2$
    }
    


    public boolean hasCorrelationSets()
    {
        return getCorrelations() != null && !getCorrelations().isEmpty();
    }

    /**
     * @return the port type of this activity; 
     *         the port type can potentially be null.
     */
    public PortType getPortType()
    {
        
        Invoke invoke = (Invoke)getRepresentedEntity();
        PortType portType = invoke.getPortType();
        return portType;
    }



}
