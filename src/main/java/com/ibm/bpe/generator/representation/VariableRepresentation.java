/*
 * Represents a variable-like BPEL element for code generation: a variable, a catch's fault
 * variable, an onEvent variable or a forEach counter. Accessors branch on the element's type and
 * assert on any type they do not handle. getSDOType computes the Java type for the element's SDO
 * value on its first call and caches it. It maps list, union and primitive XSD types to Java
 * types, and otherwise falls back to the generic DataObject type or null.
 */
package com.ibm.bpe.generator.representation;

import com.ibm.bpe.message.DeployedSDOMessageType;
import com.ibm.bpe.util.Assert;
import com.ibm.bpe.util.XSDJavaConverter;
import com.ibm.wbit.bpel.BPELVariable;
import com.ibm.wbit.bpel.Catch;
import com.ibm.wbit.bpel.ForEach;
import com.ibm.wbit.bpel.OnEvent;

import javax.wsdl.Message;
import javax.xml.namespace.QName;

/**
 * The representation for variables, catch, onEvent and forEach elements.
 * 
 */
public class VariableRepresentation extends BPELEntityRepresentation
{
	public static final String COPYRIGHT = "\n\n(C) Copyright Example Vendor 2003, 2006.\n\n";

	/**
	 * Cached type of the SDO managed variable
	 */
	private String _sdoType    = null;
	/**
	 * This flag records that _sdoType has been computed, so a null _sdoType can be a cached result
	 * rather than an unset one.
	 */
	private boolean _sdoTypeInit = false;

	static final long serialVersionUID = 1L;

	/**
	 * Each constructor stores a different element kind, and the type checks in the accessors
	 * decide which kind is held.
	 */
	public VariableRepresentation(OnEvent entity)
	{
		super(entity);
	}

	public VariableRepresentation(Catch element)
	{
		super(element);
	}

	/**
	 * Construct Variable representation for BPEL BPELVariable
	 */
	public VariableRepresentation(BPELVariable variable)
	{
		super(variable);
	}

	/**
	 * @param entity forEach object
	 */
	public VariableRepresentation(ForEach entity)
    {
    	super(entity);
    }
	
	protected void addChildRepresentations()
	{
		// no child representations for variables
	}

	/**
	 * A variable gives its own name, a catch its fault variable's name, an onEvent its variable's
	 * name, and a forEach its counter name.
	 */
	public String getName()
	{
		Object representedEntity = getRepresentedEntity();
		if (representedEntity instanceof BPELVariable) {
			return ((BPELVariable) representedEntity).getName();
		}
		else if (representedEntity instanceof Catch) {
			return ((Catch) representedEntity).getFaultVariable().getName();
		}
		else if (representedEntity instanceof OnEvent) {
			return ((OnEvent) representedEntity).getVariable().getName();
		}
		else if (representedEntity instanceof ForEach) {
			return ((ForEach) representedEntity).getCounterName().getName();
		}
		else {
			Assert.assertion( false, "Invalid branch!" );
			return null;
		}
	}

	/**
	 * Return the ID that uniquely identifies the represented element.
	 * For BPEL variables we currently simply return the name of the variable.
	 * 
	 * @return ID or NULL if invalid ID
	 */
	public String getIdentifier()
	{
		// Because the identifier equals the name, two represented elements with the same name
		// share an identifier.
		return getName();
	}

	/**
	 * Only variables, catches and onEvents are matched here; any other entity, a forEach included,
	 * reaches the assertion and gets null.
	 */
	public Message getMessageType()
	{
		Object representedEntity = getRepresentedEntity();
		if (representedEntity instanceof BPELVariable) {
			return ((BPELVariable) representedEntity).getMessageType();
		}

		else if (representedEntity instanceof Catch) {
			return ((Catch) representedEntity).getFaultMessageType();
		}

		else if (representedEntity instanceof OnEvent) {
			return ((OnEvent) representedEntity).getMessageType();
		}
		else {
			Assert.assertion( false, "Invalid branch!" );
			return null;
		}
	}

	public String getSDOType()
	{
		// The flag is set before the work starts, so every later call returns the cached value,
		// even when the first computation threw.
		if( !_sdoTypeInit )
		{
			_sdoTypeInit = true;
			// The default is the generic DataObject type, and it stays unless the part-type
			// handling below changes it.
			_sdoType     = "commonj.sdo.DataObject";
			
			DeployedSDOMessageType sdoVariableType = null;
			
			try
			{
				if( getRepresentedEntity() instanceof BPELVariable )
				{
					BPELVariable bpelVariable = (BPELVariable) getRepresentedEntity();
	                 
	                  // A variable with no message type, no type and no XSD element gets no
	                  // deployed type, so the cached result becomes null.
	                  if( bpelVariable.getMessageType() != null 
	                      || bpelVariable.getType() != null 
	                      || bpelVariable.getXSDElement() != null )
	                    {
	                      sdoVariableType = DeployedSDOMessageType.createFromBPELVariable( bpelVariable );
	                    }
				}
				else if( getRepresentedEntity() instanceof Catch )
				{
					sdoVariableType = DeployedSDOMessageType.createFromCatch( (Catch) getRepresentedEntity() );
				}
				else if( getRepresentedEntity() instanceof OnEvent )
				{
					OnEvent onEvent = (OnEvent) getRepresentedEntity();
	                 
	                  // An onEvent without a message type leaves sdoVariableType null, which makes
	                  // the result null.
	                  if( onEvent.getMessageType() != null )
	                    {
	                       sdoVariableType = DeployedSDOMessageType.createFromMessage(onEvent.getMessageType());
	                    }
				}
				else if( getRepresentedEntity() instanceof ForEach )
				{
					// A forEach counter is described as an attribute-typed part with XML Schema
					// type long, so the part-type switch below decides its Java type.
					sdoVariableType = new DeployedSDOMessageType( null, 
													   null,
													   null,
                                                       null,
													   null,
													   "http://www.w3.org/2001/XMLSchema",
													   "long",
													   DeployedSDOMessageType.PART_TYPE_ATTRIBUTE_TYPE );
				}   
				else
				{
					Assert.assertion( false, "Invalid branch!" );
				}
			}
			catch(Throwable e)
			{
				// Any failure while building the deployed type is printed and leaves
				// sdoVariableType null, so the cached result is null.
				e.printStackTrace();
			}

			if( sdoVariableType == null )
			{
				_sdoType = null;
			}
			else
			{
				// Part type 3 keeps the DataObject default and part type 4 gives null. Any other
				// part type is checked for list, union and primitive in that order, so a list type
				// becomes java.util.List whatever else it is.
				switch( sdoVariableType.getPartType() )
				{
				case 3: // keep the generic SDO type
					break;
				case 4: // no SDO type for this part type
                	_sdoType = null;
                    break;
				default:                    
					if (sdoVariableType.isListType()) {
						_sdoType = "java.util.List";
					}
					else if (sdoVariableType.isUnionType()) {
						_sdoType = "java.lang.Object";
					}
					else if( sdoVariableType.isPrimitiveType() )
					{

						// The XSD type's namespace and local name form a QName, which is mapped
						// with the SDO11_8B_ISO8601 option. If no mapping exists, the DataObject
						// default stays.
						String javaPrimitiveType = XSDJavaConverter.getSimpleJavaType4XSDType(new QName(sdoVariableType.getXSDTypeNamespace(),sdoVariableType.getXSDTypeLocalName()), XSDJavaConverter.SDO11_8B_ISO8601 );
						if( javaPrimitiveType != null )
						{
							_sdoType = javaPrimitiveType;
						}					                                 
					}
					break;
				}
			}
		}
		
		// The result may be null, and the same value is returned on every call.
		return _sdoType;
		
	}
}
