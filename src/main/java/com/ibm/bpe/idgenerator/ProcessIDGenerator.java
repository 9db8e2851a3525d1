/*
 * Gives display ids to the elements of a BPEL process model and hands out further ids on request.
 * generateIds walks every object in the process's resource and reads the id each kind of element
 * carries, which may sit on the element itself, on its OnMessageParameter, or on an enclosing
 * catch, onEvent or forEach. The scan rejects duplicates and unsupported formats, and it records
 * both the numeric range of plain ids and the highest counter per reference for generated ids.
 * Elements without an id then get the next number, which is written into the model, returned in a
 * map, or both, depending on the option. The range lives in an IDContainer and the per-reference
 * counters in the GeneratedIDContainer objects it holds, so getLastId and getGeneratedId continue
 * from the values the last scan found. The allowed two-character prefixes come from an Eclipse
 * extension point that is read once at construction.
 */
package com.ibm.bpe.idgenerator;

import com.ibm.bpe.plugins.DeploymentDuplicateDisplayIdException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdFormatException;
import com.ibm.bpe.plugins.DeploymentUnsupportedDisplayIdPrefixException;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.BPELUtilities;
import com.ibm.bpe.util.TraceLog;
import com.ibm.bpe.util.TraceLogger;
import com.ibm.wbit.bpel.Activity;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Case;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.CatchAll;
import com.ibm.wbit.bpel.CorrelationSet;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.Link;
import com.ibm.wbit.bpel.OnAlarm;
import com.ibm.wbit.bpel.OnEvent;
import com.ibm.wbit.bpel.OnMessage;
import com.ibm.wbit.bpel.Otherwise;
import com.ibm.wbit.bpel.PartnerLink;
import com.ibm.wbit.bpel.Process;
import com.ibm.wbit.bpel.extensions.IDGenerator;
import com.ibm.wbit.bpel.ui.uiextensionmodel.ProcessExtension;
import com.ibm.wbit.bpel.ui.uiextensionmodel.util.BPELUIExtensionUtils;
import com.ibm.wbit.bpelpp.CounterVariableId;
import com.ibm.wbit.bpelpp.CustomProperty;
import com.ibm.wbit.bpelpp.Id;
import com.ibm.wbit.bpelpp.OnMessageParameter;
import com.ibm.wbit.bpelpp.VariableId;
import com.ibm.wbit.bpelpp.util.IdHelper;
import com.ibm.wbit.wpcr.ActivityXPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;

import org.eclipse.core.runtime.IConfigurationElement;
import org.eclipse.core.runtime.IExtension;
import org.eclipse.core.runtime.IExtensionPoint;
import org.eclipse.core.runtime.IExtensionRegistry;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.BasicEList;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.wst.wsdl.ExtensibleElement;

public class ProcessIDGenerator implements IDGenerator
{   
	public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2010.\n\n";
    
	/**
	 * The model whose resource is scanned; it is set by a constructor or once by setProcess, and
	 * generateIds requires it.
	 */
	private Process process;
	/**
	 * Holds the numeric id range (lowest and highest plain number seen or issued) and the
	 * per-reference counters; it is replaced only when a process is first set.
	 */
	private IDContainer container;
	/**
	 * Type names passed with the business-process namespace to BPELUtilities.createObject to build
	 * the three kinds of id extensibility element.
	 */
	private static final String ID = "Id";
    private static final String VARIABLE_ID = "VariableId";
    private static final String COUNTER_VARIABLE_ID = "CounterVariableId";

    /**
     * Simple id of this bundle's extension point, whose contributions list the allowed
     * two-character prefixes of new-format ids.
     */
    private static final String EXTENSION_POINT_NAME = "id-prefix";
    private static final String PREFIX_ATTRIBUTE = "prefix";
   
	/**
	 * Creates a generator without a process; setProcess must supply one before generateIds is
	 * called, because its precondition rejects a null process.
	 */
	public ProcessIDGenerator()
	{
		this(null);
	}
	
	public ProcessIDGenerator(Process process)
	{
	    // The prefix list field is initialized before this body runs, so the lookup can fill it
	    // even though the field is declared at the end of the class.
	    initEclipseExtensionPoints();
		this.process = process;
		// The range starts at 0..0, so the first number issued before any scan is 1.
		this.container = new IDContainer(0, 0);
	}
	
	protected String getPluginID()
    {
		// Fails through Assert when the plugin's bundle is not running, because the extension
		// point is looked up under this bundle's symbolic name.
		Assert.assertion(IDGeneratorPlugin.getDefault() != null, "Bundle not started.");
		return IDGeneratorPlugin.getDefault().getBundle().getSymbolicName();
    }

	protected String getExtensionPointName()
    {
        return EXTENSION_POINT_NAME;
    }

	/**
	 * Collects the prefix attribute of each configuration element contributed to the id-prefix
	 * extension point. Only values of exactly two characters are kept, which matches the
	 * substring(0, 2) check in generateIds; other lengths and nulls are skipped silently, and
	 * repeated values are stored once. Without a registry or extension point the list stays empty,
	 * and every new-format id is then rejected.
	 */
	protected void initEclipseExtensionPoints()
    {
		if (TraceLog.isTracing) TraceLog.entry();
        IExtensionRegistry registry = Platform.getExtensionRegistry();

        /* check id-prefix extension point */
        if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "Look up extension point '" + getExtensionPointName() + "'");

        if (registry != null)
        {
            IExtensionPoint extensionPoint = registry.getExtensionPoint(getPluginID(), getExtensionPointName());
            if (extensionPoint != null)
            {
                IExtension []  extensions = extensionPoint.getExtensions();

                if (TraceLog.isTracing) TraceLog.trace(TraceLogger.TYPE_DEBUG, "number of extensions = " + extensions.length);

                for (int i = 0; i < extensions.length; i++)
                {
                    IExtension ext = extensions[i];
                    IConfigurationElement[] configurationElements = ext.getConfigurationElements();
                    for (int j = 0; j < configurationElements.length; j++)
                    {
                        IConfigurationElement configurationElement = configurationElements[j];
                        String prefix = configurationElement.getAttribute(PREFIX_ATTRIBUTE);
                        if (prefix != null)
                        {
                            if (prefix.length() == 2)
                            {
                                if (! prefixList.contains(prefix))
                                    this.prefixList.add(prefix);
                            }
                        }
                    }
                }
            }
        }
        if (TraceLog.isTracing) TraceLog.exit(prefixList);
    }
	
	/**
	 * Takes effect only while no process is set; once one is set, later calls are ignored. The
	 * range and counters are reset with it, so numbers that getLastId or getGeneratedId handed out
	 * before a process existed are discarded.
	 */
	public void setProcess(Process process)
	{
		if(this.process == null)
		 { 
		  this.process = process;
		  this.container = new IDContainer(0, 0);
		 }
	}
	
	/**
	 * Assigns ids in ASSIGN mode and wraps each of the three checked deployment exceptions in an
	 * unchecked RuntimeException that keeps it as the cause.
	 */
	public void generateWID(List hiddenObjects)
	{
		try
		{
			generateIds(hiddenObjects, OptionsEnum.ASSIGN);
		}
		catch (DeploymentDuplicateDisplayIdException xcpt)
        {
			throw new RuntimeException(xcpt);
        }
        catch (DeploymentUnsupportedDisplayIdPrefixException xcpt)
        {
            throw new RuntimeException(xcpt);
        }
        catch (DeploymentUnsupportedDisplayIdFormatException xcpt)
        {
            throw new RuntimeException(xcpt);
        }
	}
	
	
	/**
	 * Assigns ids with no hidden objects, so no new id gets the 0x40000000 flag and old-format
	 * numbers are read unmasked.
	 */
	public void generateIds() throws DeploymentDuplicateDisplayIdException, 
                                    DeploymentUnsupportedDisplayIdPrefixException,
                                    DeploymentUnsupportedDisplayIdFormatException
    {
		generateIds(null, OptionsEnum.ASSIGN);
    }

	
	 // find all WIDs in the process model and find the maximum of the fist column
	 public Map<ExtensibleElement, List<String>> generateIds(List hiddenObjects, OptionsEnum options) throws DeploymentDuplicateDisplayIdException,
                                                                             DeploymentUnsupportedDisplayIdPrefixException,
                                                                             DeploymentUnsupportedDisplayIdFormatException
	 {
		 // Without a process there is no resource to scan.
		 Assert.precondition(process != null, "Process not set.");
		 try
		 {
			 if (TraceLog.isTracing) TraceLog.entry(options);
			 
			 // retrieve previous WPC ids
			 ProcessExtension processExtension = (ProcessExtension) BPELUIExtensionUtils.getExtension(process);

             // get the min/max values of the process extensions element
             String minWpcIdStr = processExtension != null ? processExtension.getMinWpcId() : null;
             // Empty or missing stored bounds count as 0; a non-numeric value makes new Integer
             // throw NumberFormatException, which is not caught here.
             int minWpcId = (minWpcIdStr != null && minWpcIdStr.length() > 0) ? new Integer(minWpcIdStr).intValue() : 0; 
             String maxWpcIdStr = processExtension != null ? processExtension.getMaxWpcId() : null;
             int maxWpcId = (maxWpcIdStr != null && maxWpcIdStr.length() > 0) ? new Integer(maxWpcIdStr).intValue() : 0;             
             // This is the container's own list, so counters raised or containers added during the
             // scan persist for later getGeneratedId calls.
             List<GeneratedIDContainer> generatedIdList = container.getGeneratedIdList();
             
			 // ids holds every id seen in this scan and is used only to detect duplicates; idMap
			 // is filled only in GENERATE and GENERATE_ASSIGN modes.
			 List <String> ids = new ArrayList <String> ();
			 Map <ExtensibleElement, List<String>> idMap = new HashMap<ExtensibleElement, List<String>>();
			 
			 // Elements with no id are numbered only after the scan, so their new numbers start
			 // above the full range already in use.
			 List listOfObjectsWithoutIds = new BasicEList();
			 // iterate over whole model and inspect all WPC elements
			 for (Iterator iterator = process.eResource().getAllContents(); iterator.hasNext();)
			 {
				 Object currentObject = iterator.next();
				 // only process elements can have a WID
				 if (currentObject instanceof Process 
				         || 	currentObject instanceof Activity
						 || currentObject instanceof BPELVariable
						 || currentObject instanceof CorrelationSet
						 || currentObject instanceof PartnerLink
						 || currentObject instanceof OnAlarm 
						 || currentObject instanceof OnMessage
						 || currentObject instanceof Case
						 || currentObject instanceof Otherwise
						 || currentObject instanceof Link
						 || currentObject instanceof Catch
						 || currentObject instanceof CatchAll
						 || currentObject instanceof OnEvent
						 || currentObject instanceof CustomProperty
				)
				 {
				 	// Where the id is read depends on the element: a CustomProperty holds it
				 	// directly, a variable of an OnMessageParameter uses the parameter's variable
				 	// id, a variable declared by a catch, onEvent or forEach uses the first
				 	// VariableId or CounterVariableId on that parent, and any other element uses
				 	// the first Id extensibility element on itself.
				 	String id = null;
				 	ExtensibleElement element = (ExtensibleElement) currentObject;
				 	if (element instanceof CustomProperty)
				 	{
				 		id = ((CustomProperty)element).getId();
				 	}
				 	else
				    if (element instanceof BPELVariable && element.eContainer() instanceof OnMessageParameter)
				    {
				    	// special handling for BPEL variables in OnMessages
				    	id = ((OnMessageParameter)element.eContainer()).getVariableId();
				    }
				 	else
					if (element instanceof BPELVariable && (element.eContainer() instanceof Catch || element.eContainer() instanceof OnEvent || element.eContainer() instanceof ForEach))
				 	{
				 		// special handling for BPEL variables in catch, onEvent or forEach
				 		ExtensibleElement extElement = (ExtensibleElement) element.eContainer();
				 		// Either kind ends the search, so whichever of the two appears first wins.
				 		EList extensibilityElements = extElement.getEExtensibilityElements();
				 	    for (int k = 0; k < extensibilityElements.size(); k++) 
				 	    {
				 	    	if (extensibilityElements.get(k) instanceof VariableId) 
				 	    	{
				 	    		VariableId variableId = (VariableId) extensibilityElements.get(k);
				 	    		id = variableId.getVariableId();
				 	    		break; // found and leave loop
				 	    	}
				 	    	else
							if (extensibilityElements.get(k) instanceof CounterVariableId) 
					 	    { 
								CounterVariableId counterVariableId = (CounterVariableId) extensibilityElements.get(k);
					 	    	id = counterVariableId.getCounterVariableId();
					 	    	break; // found and leave loop
					 	    }
				 	    }
				 		
				 	}
					else
				    {
				    	EList extensibilityElements = element.getEExtensibilityElements();
				    	for (int k = 0; k < extensibilityElements.size(); k++) 
				    	{
				    		if (extensibilityElements.get(k) instanceof Id) 
				    		{
				    			Id wpcElement = (Id) extensibilityElements.get(k);
				    			id = wpcElement.getId();
				    			break;
				    		}
				    	}
				    }
				    // A null id means the element still needs one.
				    if (id != null)
				    {
				        // The same id on two elements stops the whole scan. Nothing has been
				        // written to the model yet, but the range and counters may already have
				        // moved.
				        if (ids.contains(id))
				        {
				            // the resource location is not localized, because it's a name from the process model and 
				            // is in the source language of the process model
				            throw new DeploymentDuplicateDisplayIdException(new Object[] {id, process.eResource().getURI()});
				        }
				        else
				        {
				            ids.add(id);
				            if ((options == OptionsEnum.GENERATE) || (options == OptionsEnum.GENERATE_ASSIGN))
				            {
				                add2IdMap(idMap, element, id);
				            }
				            // Modeled ids are checked by their first column. The others are
				            // generated ids, whose second column names a reference and whose third
				            // column is its counter.
				            if (IdHelper.isModeledId(id))
				            {
					            String modeledId = IdHelper.getFirstColumnAsString(id);
				            	// check oldID format
				            	Matcher matcher_old = IdHelper.PATTERN_OLD.matcher(modeledId);
				            	if (matcher_old.matches())
				            	{
				            		// With a hidden-object list, bit 30 is cleared so a hidden id
				            		// counts by its base number; for example, 1073741829
				            		// (0x40000005) becomes 5. Without the list the parsed value is
				            		// used as it is.
				            		int idValue = (hiddenObjects != null) ? Integer.parseInt(modeledId) & 0xbfffffff : Integer.parseInt(modeledId);
				            		// Widens the numeric range to include this id, so new numbers
				            		// start above the highest one already used.
				            		if (idValue < this.container.getFirstNumber())
				            		    this.container.setFirstNumber(idValue);
				            		if (idValue > this.container.getLastNumber())
				            		    this.container.setLastNumber(idValue);
				            	}
				            	else
				            	{
				            		// check new format
				            		Matcher matcher_new = IdHelper.PATTERN_NEW.matcher(modeledId);
				            		// New-format ids leave the numeric range unchanged; they only
				            		// have to start with a registered two-character prefix.
				            		if (matcher_new.matches())
				            		{
				            			String prefix = modeledId.substring(0, 2);
				            			if (! this.prefixList.contains(prefix))
				            				throw new DeploymentUnsupportedDisplayIdPrefixException(new Object[] {modeledId});
				            		}
				            		else
				            			throw new DeploymentUnsupportedDisplayIdFormatException(new Object[] {modeledId});
				            	}				            	
				            }
				            else
				            {
				            	// Counters are kept per reference id and compared with
				            	// Objects.equals, so a null reference also matches. The stored
				            	// counter is raised to the largest third column seen: ids with
				            	// counters 2 and 5 for one reference leave 5, and the next
				            	// getGeneratedId for it yields 6.
				            	GeneratedIDContainer container = null;
				            	String referenceId = IdHelper.getSecondColumnAsString(id);
				                int counter = IdHelper.getThirdColumn(id);
				                
				                // search for container
				                for (GeneratedIDContainer con : generatedIdList)
								{
									if (Objects.equals(con.getReferenceId(), referenceId))
									{
										container = con;
										break;
									}									
								}
				                // no container found
				                if (container == null)
								{
					                container = new GeneratedIDContainer(referenceId);
					                generatedIdList.add(container);
								}
				                // set counter value, if the existing value is lower
				                if (container.getCounter() < counter)
                                {
					            	container.setCounter(counter);
                                }
				            }
				        }
				    }
				    else
				    {
		                listOfObjectsWithoutIds.add(element);
				    }    
			    }
			}

			// Sorting with ExtensibleElementComparator fixes the order in which new numbers are
			// handed out, instead of leaving it to the resource traversal order.
			Collections.sort(listOfObjectsWithoutIds, new ExtensibleElementComparator());
			
			// The bounds stored on the process extension widen the range, so a stored maximum
			// above every id in the model keeps numbers up to it from being issued again; with ids
			// up to 7 in the model and a stored maximum of 12, the next number is 13.
			if (minWpcId < this.container.getFirstNumber())
			    this.container.setFirstNumber(minWpcId);
             
            if (maxWpcId > this.container.getLastNumber())
                this.container.setLastNumber(maxWpcId);
            
			for (Iterator iterator = listOfObjectsWithoutIds.iterator(); iterator.hasNext();)
			{
				ExtensibleElement currentElement = (ExtensibleElement)iterator.next();
				// In every mode, the first ActivityXPath extensibility element is removed from
				// each element that gets a new id. The loop stops after one removal, so the index
				// shift caused by remove does not matter.
				EList eList = currentElement .getEExtensibilityElements();
                for (int l = 0; l < eList.size(); ++l)
                {
                	if (eList.get(l) instanceof ActivityXPath)
                	{
                		eList.remove(l);
                		break;
                	}
                }
				
				// Each branch draws the next number even in GENERATE mode, so the range advances
				// although only ASSIGN and GENERATE_ASSIGN write the id into the model.
				String useId = null;
				if (currentElement instanceof CustomProperty)
				{
					useId = String.valueOf(getLastNumber(hiddenObjects, this.container, currentElement));
					if ((options == OptionsEnum.ASSIGN)
							|| (options == OptionsEnum.GENERATE_ASSIGN))
					{
						((CustomProperty)currentElement).setId(useId);
					}
				}
				else
		        if (currentElement instanceof BPELVariable && currentElement.eContainer() instanceof OnMessageParameter)
		        {
		        	useId = String.valueOf(getLastNumber(hiddenObjects, this.container, currentElement));
		        	if ((options == OptionsEnum.ASSIGN)
						|| (options == OptionsEnum.GENERATE_ASSIGN))
					{
						((OnMessageParameter)currentElement.eContainer()).setVariableId(useId);
					}
		        }
				else
			    if (currentElement instanceof BPELVariable && (currentElement.eContainer() instanceof Catch || currentElement.eContainer() instanceof OnEvent))
			 	{
					// Catch and onEvent variables get a VariableId on their parent and forEach
					// variables a CounterVariableId, which is where the scan looks for them.
					useId = String.valueOf(getLastNumber(hiddenObjects, this.container, currentElement));
		        	VariableId displayVariableId = getVariableId(useId);
		        	if ((options == OptionsEnum.ASSIGN)
						|| (options == OptionsEnum.GENERATE_ASSIGN))
					{
		        		((ExtensibleElement)currentElement.eContainer()).addExtensibilityElement(displayVariableId);
					}
			 	}
				else
			    if (currentElement instanceof BPELVariable && currentElement.eContainer() instanceof ForEach)
			 	{
					useId = String.valueOf(getLastNumber(hiddenObjects, this.container, currentElement));
		        	CounterVariableId counterVariableId = getCounterVariableId(useId);
		        	if ((options == OptionsEnum.ASSIGN)
						|| (options == OptionsEnum.GENERATE_ASSIGN))
					{
		        		((ExtensibleElement)currentElement.eContainer()).addExtensibilityElement(counterVariableId);
					}
			 	}
				else
				{
					useId = String.valueOf(getLastNumber(hiddenObjects, this.container, currentElement));
		            Id displayId = ProcessIDGenerator.getId(useId);
		            if ((options == OptionsEnum.ASSIGN)
		    				|| (options == OptionsEnum.GENERATE_ASSIGN))
		            {
		            	currentElement.addExtensibilityElement(displayId);
		            }
				}
				
				if ((options == OptionsEnum.GENERATE)
	    				|| (options == OptionsEnum.GENERATE_ASSIGN))
	            {
	                // The map gets the string actually issued, including the hidden flag when it
	                // is set.
	                add2IdMap(idMap, currentElement, useId);
	            }
			}
			
			// Stores the final range on the process extension so the next scan starts from it;
			// without an extension the range is kept only in this generator.
			if (processExtension != null)
            {
			    // set min/max values for process extension object    
                processExtension.setMinWpcId(String.valueOf(this.container.getFirstNumber()));
                processExtension.setMaxWpcId(String.valueOf(this.container.getLastNumber()));
            }
		
			// Empty in ASSIGN mode.
			return idMap;
		 }
		 finally
		 {
			 if (TraceLog.isTracing) TraceLog.exit();
		 }
	}
	
	
	/**
	 * Issues the next plain number for a new element. lastNumber is raised by one and stored
	 * before the check, so even a rejected value is consumed. The check throws only when the
	 * increment wrapped past Integer.MAX_VALUE to a negative number that is not below firstNumber.
	 * For an element in the hidden list, bit 30 is set on the returned value only: lastNumber 4
	 * gives 5, which is stored as 5 and returned as 1073741829.
	 */
	private int getLastNumber(List hiddenObjects, IDContainer idContainer, Object currentElement) throws DeploymentDuplicateDisplayIdException
    {
        // first increment the lastNuumber, because the start value is 0
        int useId = idContainer.getLastNumber() + 1;
        // and set the incremented value to the global process ID 
        idContainer.setLastNumber(useId);
        // check boundaries
        if ((useId < 0) && (useId >= idContainer.getFirstNumber()))
        {
            // the resource location is not localized, because it's a name from the process model and 
            // is in the source language of the process model
            throw new DeploymentDuplicateDisplayIdException(new Object[] {new Integer(useId), process.eResource().getURI()});
        }
        
    	if (hiddenObjects != null && hiddenObjects.contains(currentElement)) //looks if the serialization should be done for hidden objects
        {
        	useId = (useId | 0x40000000);
        }
        return useId;
    }
	
	/**
	 * Appends the id to the element's list, creating the list on first use, so one element can map
	 * to several ids.
	 */
	private void add2IdMap(Map <ExtensibleElement, List<String>> idMap, ExtensibleElement element, String id)
    {
	    if (idMap.containsKey(element))
	    {
	        ((List)idMap.get(element)).add(id);
	    }
	    else
	    {
	        List <String> list = new ArrayList<String>();
	        list.add(id);
	        idMap.put(element, list);
	    }
    }

	/**
	 * Issues the next plain number like getLastNumber, but without the hidden flag, and stores it
	 * only after the boundary check passes, so a throw leaves the range unchanged. The method is
	 * synchronized on this generator, so concurrent calls to it get distinct numbers.
	 */
	public synchronized int getLastId() throws DeploymentDuplicateDisplayIdException
    {
		int lastNumber = 0;
		try
		{
			if (TraceLog.isTracing) TraceLog.entry();
			// first increment the lastNuumber, because the start value is 0
			lastNumber = this.container.getLastNumber() + 1;

			// check boundaries
			if ((lastNumber < 0) && (lastNumber >= this.container.getFirstNumber()))
			{
			    // the resource location is not localized, because it's a name from the process model and 
			    // is in the source language of the process model
			    throw new DeploymentDuplicateDisplayIdException(new Object[] {new Integer(lastNumber), process.eResource().getURI()});
			}

			// and set the incremented value to the global process ID 
			this.container.setLastNumber(lastNumber);
			return lastNumber;
		}
		finally
		{
			if (TraceLog.isTracing) TraceLog.exit(new Integer(lastNumber));
		}
        
    }
	
	/**
	 * Returns the next generated id for the reference named by the element's own display id; the
	 * counter continues from the largest one found by the last scan.
	 */
	public synchronized String getGeneratedId(ExtensibleElement referencedObject) 
    {
		String generatedId = null;
		try
		{
			if (TraceLog.isTracing) TraceLog.entry(referencedObject);
			generatedId = container.getGeneratedID(referencedObject);
			return generatedId;
		}
		finally
		{
			if (TraceLog.isTracing) TraceLog.exit(generatedId);
		}
    }

    /**
     * Builds a new Id extensibility element in the business-process namespace carrying the given
     * value; it is not attached to any element here. As a static synchronized method it locks the
     * class, not an instance.
     */
    public synchronized static Id getId(String id)
	{
    	Id _id = (Id)BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",ID);
		_id.setId(id);
		return _id;
	}

    /**
     * Works like getId, but builds the VariableId element that goes on catch and onEvent parents.
     */
    public synchronized static VariableId getVariableId(String variableId)
	{
    	VariableId _id = (VariableId)BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",VARIABLE_ID);
    	_id.setVariableId(variableId);
		return _id;
	}

    /**
     * Works like getId, but builds the CounterVariableId element that goes on forEach parents.
     */
    public synchronized static CounterVariableId getCounterVariableId(String counterVariableId)
	{
    	CounterVariableId _id = (CounterVariableId)BPELUtilities.createObject("http://www.ibm.com/xmlns/prod/websphere/business-process/6.0.0/",COUNTER_VARIABLE_ID);
    	_id.setCounterVariableId(counterVariableId);
		return _id;
	}

	/**
	 * Returns the first top-level Process among the resource's contents, or null for a null
	 * resource or one without a Process; nested contents are not searched.
	 */
	public static Process retrieveProcess(Resource resource) 
	{
		EList objects;
		if (resource != null)
		{
			objects = resource.getContents();
			for (int i = 0; i < objects.size(); i++) 
			{
				EObject object = (EObject)objects.get(i);
				if (object instanceof Process)
				{
					return (Process) object;
				}
			}
			return null;
		}
		else
			return null;		
	}
	
	/**
	 * Holds the numeric range of plain ids as firstNumber and lastNumber, plus the list of
	 * per-reference counters for generated ids; its plain getters and setters take no lock of
	 * their own.
	 */
	private static final class IDContainer
    {
        public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2001, 2009.\n\n";

        private int firstNumber;
        private int lastNumber;

        public IDContainer(int firstNumber, int lastNumber)
        {
            this.firstNumber = firstNumber;
            this.lastNumber = lastNumber;
        }

        public int getFirstNumber()
        {
            return firstNumber;
        }

        public void setFirstNumber(int firstNumber)
        {
            this.firstNumber = firstNumber;
        }

        public int getLastNumber()
        {
            return lastNumber;
        }

        public void setLastNumber(int lastNumber)
        {
            this.lastNumber = lastNumber;
        }

        /**
         * Takes the reference from the element's display id: its first column when the id is
         * modeled, otherwise its second column. The matching counter, created at 0 if absent, is
         * incremented before the id is built, so a reference R whose counter is 2 yields 0:R:3.
         */
        public synchronized String getGeneratedID(ExtensibleElement referencedObject)
        {
        	GeneratedIDContainer container = null;
			String displayId = getDisplayId(referencedObject);
            String id = IdHelper.isModeledId(displayId) ? IdHelper.getFirstColumnAsString(displayId) : IdHelper.getSecondColumnAsString(displayId);
            for (GeneratedIDContainer con : generatedIds)
			{
				if (Objects.equals(con.getReferenceId(), id))
				{
					container = con;
					break;
				}									
			}
            if (container == null)
			{
            	// no container found
                container = new GeneratedIDContainer(id);
                generatedIds.add(container);
			}
			container.incrementCounter();
            return container.getGeneratedId();
        }
        
        public List<GeneratedIDContainer> getGeneratedIdList()
        {
            return generatedIds;
        }

        /**
         * A CustomProperty keeps its id directly; any other element uses the first Id
         * extensibility element on itself, or null when it has none.
         */
        private static String getDisplayId(ExtensibleElement extensibleElement)
        {
            String displayId = null;
            
			if (!(extensibleElement instanceof CustomProperty))
			{
                EList extList = extensibleElement.getEExtensibilityElements();
                for (int i = 0; i < extList.size(); i++) 
    			{
    				if (extList.get(i) instanceof Id) 
    				{
    					displayId = ((Id)extList.get(i)).getId();
    					break; // leave loop after first ID is found
    				}
    			}
			}
            else {
                displayId = ((CustomProperty) extensibleElement).getId();
            }
			return displayId;
        }

        /**
         * Shared with generateIds through getGeneratedIdList.
         */
        private final List<GeneratedIDContainer> generatedIds = new ArrayList<GeneratedIDContainer>();
    }
	
	/**
	 * Holds one counter for one reference id; its generated ids take the form 0:reference:counter.
	 */
	private static final class GeneratedIDContainer
    {
	    public static final String COPYRIGHT = "\n\n(C) Copyright IBM Corporation 2009, 2010.\n\n";
    
		/**
		 * Starts at 0, so the first id after incrementCounter ends in 1 unless the scan raised the
		 * counter.
		 */
		private int counter = 0;
        private final String referenceId;
        
        public GeneratedIDContainer(String referenceId)
        {
            this.referenceId = referenceId;
        }

        public String getReferenceId()
        {
            return this.referenceId;
        }

        public int getCounter()
        {
            return this.counter;
        }

        public void setCounter(int counter)
        {
            this.counter = counter;
        }
        
        /**
         * IDContainer calls this before getGeneratedId, so each request yields a new id.
         */
        public synchronized void incrementCounter()
        {
            this.counter++;
        }
        
        public String getGeneratedId()
        {
            return new StringBuilder("0:")
                    .append(this.referenceId)
                    .append(":")
                    .append(String.valueOf(this.counter))
                    .toString();
        }

        public String toString()
        {
            return getGeneratedId();
        }
    }

    /**
     * The allowed two-character prefixes, held in a synchronized list; it is filled once at
     * construction and read by generateIds.
     */
    private List<String> prefixList = Collections.synchronizedList(new ArrayList<String>());
}
