/*
 * Builds the XML text of an interface mediation that connects a native asynchronous port type to a
 * generic one, from a package name and a Mappings model. generate first writes a fixed header,
 * with the package name placed inside two namespace URIs, and then one namespace declaration per
 * map name. A fixed interfaces and references block follows, and then one operationBinding for
 * each distinct source-to-target business object pair. Each binding either passes the source
 * object straight through or, when the mapping names a map, routes it through that map using
 * intermediate input and output parameters. Between calls the class holds nothing but its constant
 * text fragments.
 */
package com.ibm.wbiserver.migration.ics.cfg.templates;

import com.ibm.wbiserver.migration.ics.Generator;
import com.ibm.wbiserver.migration.ics.cfg.models.Mapping;
import com.ibm.wbiserver.migration.ics.cfg.models.Mappings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public class NativeToGenericMediationJET extends Generator 
{
  /**
   * Taken from the running platform, so the generated XML uses that platform's line endings.
   */
  protected final String NL = System.getProperties().getProperty("line.separator");
  protected final String TEXT_1 = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>" + NL + "<med:interfaceMediation" + NL + "xmlns:xsi=\"http://www.w3.org/2001/XMLSchema-instance\"" + NL + "xmlns:Native_Async=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_2 = "/interface/native/async\"" + NL + "xmlns:Generic_Async=\"http://www.ibm.com/websphere/crossworlds/2002/CFGSchemas/";
  protected final String TEXT_3 = "/interface/generic/async\"";
  protected final String TEXT_4 = NL + "xmlns:";
  protected final String TEXT_5 = "_BG_Map=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/";
  protected final String TEXT_6 = "_BG_Map\"";
  protected final String TEXT_7 = NL + "xmlns:med=\"http://www.ibm.com/xmlns/prod/websphere/wbiserver/ifm/6.0.0\"" + NL + "xmlns:wsdl=\"http://www.ibm.com/xmlns/prod/websphere/scdl/wsdl/6.0.0\"" + NL + "targetNamespace=\"http://www.ibm.com/websphere/crossworlds/2002/Mediations/Native_To_Generic\"" + NL + "name=\"Native_To_Generic\">" + NL + "  <interfaces>" + NL + "    <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Native_Async:Async_PortType\" />" + NL + "  </interfaces>" + NL + "  <references>" + NL + "    <reference name=\"Async_PortType\">" + NL + "      <interface xsi:type=\"wsdl:WSDLPortType\" portType=\"Generic_Async:Async_PortType\" />" + NL + "    </reference>" + NL + "  </references>";
  protected final String TEXT_8 = NL + "  <operationBinding source=\"";
  protected final String TEXT_9 = "BG\" target=\"";
  protected final String TEXT_10 = "BG\">";
  protected final String TEXT_11 = NL + "    <parameterMediation xsi:type=\"med:passThru\">" + NL + "      <parameterBinding>" + NL + "        <from location=\"source\" param=\"";
  protected final String TEXT_12 = "BG\" paramType=\"input\" />" + NL + "        <to location=\"target\" param=\"";
  protected final String TEXT_13 = "BG\" paramType=\"input\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>";
  protected final String TEXT_14 = NL + "    <parameterMediation xsi:type=\"med:boTransform\" mapname=\"";
  protected final String TEXT_15 = "_BG_Map:";
  protected final String TEXT_16 = "_BG_Map\">" + NL + "      <parameterBinding>" + NL + "        <from location=\"source\" param=\"";
  protected final String TEXT_17 = "BG\" paramType=\"input\" />" + NL + "        <to location=\"intermediate\" param=\"";
  protected final String TEXT_18 = "Input0_BG\" paramType=\"input\" />" + NL + "      </parameterBinding>" + NL + "      <parameterBinding>" + NL + "        <from location=\"intermediate\" param=\"";
  protected final String TEXT_19 = "Output0_BG\" paramType=\"output\" />" + NL + "        <to location=\"target\" param=\"";
  protected final String TEXT_20 = "BG\" paramType=\"input\" />" + NL + "      </parameterBinding>" + NL + "    </parameterMediation>";
  protected final String TEXT_21 = NL + "  </operationBinding>";
  protected final String TEXT_22 = NL + "</med:interfaceMediation>";

  public static final String COPYRIGHT = "(C) Copyright IBM Corporation 2004, 2006."; 

  /**
   * The argument must be an ArrayList with the package name String at index 0 and the Mappings at
   * index 1; any other shape fails with a ClassCastException or IndexOutOfBoundsException before
   * any text is written.
   */
  public  String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList<Object> args = (ArrayList<Object>)argument;
    String packageName = (String)args.get(0);
    Mappings mappings = (Mappings)args.get(1);

    stringBuffer.append(TEXT_1);
    stringBuffer.append(packageName);
    stringBuffer.append(TEXT_2);
    stringBuffer.append(packageName);
    stringBuffer.append(TEXT_3);
    
    Iterator it = null;
    HashSet mapsSet = null;
    mapsSet = mappings.getMaps();
		// Each name from getMaps() gets a prefix made of the name plus _BG_Map, which is the same
		// prefix the boTransform branch below writes in its mapname attribute. HashSet iteration
		// order is unspecified, so the order of these declarations can vary.
		for (String mapName: (HashSet<String>) mapsSet) {
    		stringBuffer.append(TEXT_4);
    		stringBuffer.append(mapName);
    		stringBuffer.append("_BG_Map=\"http://www.ibm.com/websphere/crossworlds/2002/MapSchemas/");
    		stringBuffer.append(mapName);
    		stringBuffer.append("_BG_Map\"");
    	}
    stringBuffer.append(TEXT_7);

    it = mappings.getMappings().iterator();
    Mapping mapping = null;
    String source = null;
    String target = null;

    // Maps each source business object to the set of target objects already bound, so that each
    // source-target pair yields only one operationBinding.
    HashMap mapsMap = new HashMap();
    HashSet targetSet = null;
    while(it.hasNext())
    {
      mapping = (Mapping)it.next();
      targetSet = (HashSet)mapsMap.get(mapping.getSourceBO());
      if (targetSet == null)
      {
        targetSet = new HashSet();
        mapsMap.put(mapping.getSourceBO(), targetSet);
      }
      // add returns false when the pair was already seen, and the later mapping is then skipped
      // even if it names a different map. For example, mappings A to B via M, A to B via N, and A
      // to C emit two bindings: A to B using M, and A to C.
      if(!targetSet.add(mapping.getTargetBO()))
      {
        continue;
      }


      stringBuffer.append(TEXT_8);
      stringBuffer.append(mapping.getSourceBO());
      stringBuffer.append(TEXT_9);
      stringBuffer.append(mapping.getTargetBO());
      stringBuffer.append(TEXT_10);
      // A mapping with no map becomes a pass-through, binding the source parameter named after the
      // source object plus BG directly to the target parameter named after the target object plus
      // BG.
      if(mapping.getMap() == null)
      {
        stringBuffer.append(TEXT_11);
        stringBuffer.append(mapping.getSourceBO());
        stringBuffer.append(TEXT_12);
        stringBuffer.append(mapping.getTargetBO());
        stringBuffer.append(TEXT_13);
      }
      else
      {  
      	// For map M from A to B this writes mapname M_BG_Map:M_BG_Map, feeds source ABG into
      	// intermediate AInput0_BG, and takes intermediate BOutput0_BG out to target BBG.
      	stringBuffer.append(TEXT_14);
      	stringBuffer.append(mapping.getMap());
      	stringBuffer.append(TEXT_15);
      	stringBuffer.append(mapping.getMap());
      	stringBuffer.append(TEXT_16);
      	stringBuffer.append(mapping.getSourceBO());
      	stringBuffer.append(TEXT_17);
      	stringBuffer.append(mapping.getSourceBO());
      	stringBuffer.append(TEXT_18);
      	stringBuffer.append(mapping.getTargetBO());
      	stringBuffer.append(TEXT_19);
      	stringBuffer.append(mapping.getTargetBO());
      	stringBuffer.append(TEXT_20);
      }
      // Closes the operationBinding opened before the branch, whichever branch ran.
      stringBuffer.append(TEXT_21);
    }
    // Written even when there are no mappings, which leaves a document holding only the header,
    // interfaces and references.
    stringBuffer.append(TEXT_22);
    return stringBuffer.toString();
  }
}
