package com.ibm.wbit.refactor.wsdl.porttype;

import com.ibm.wbit.index.util.QName;
import com.ibm.wbit.refactor.filelevel.FileLevelChangeArguments;
import com.ibm.wbit.refactor.wsdl.RefactoringPlugin;
import com.ibm.wbit.refactor.wsdl.util.WSDLRefactoringUtil;
import com.ibm.wbit.ui.refactoring.hackedandcopied.IWIDPreviewTreeTextProvider;

import java.util.Comparator;
import java.util.TreeSet;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;

/**
 * This class represents the arguments of a Split WSDL operation.
 *
 */

public class WSDLFileSplitArguments extends FileLevelChangeArguments implements IWIDPreviewTreeTextProvider {

	/**
	 * represents the Copyright string
	 */
	private final static String copyright = "Licensed Material - Property of Acme Software  5724-I66 (C) Copyright Acme Software 2006, 2007 - All Rights "+ //$NON-NLS-1$
			"Reserved. Note to U.S. Government Users Restricted Rights - Use, duplication or disclosure "+ //$NON-NLS-1$
			"restricted by GSA ADP Schedule Contract with Acme Software.".intern(); //$NON-NLS-1$

	private IPath _newFile = null;
	private String[] _extXsdFiles = null;
	private QName[] _bos = null;	
	private boolean hasInlinedXSD = false;
	private boolean hasWSDLElements = false;
	private boolean initialized = false;
	private boolean _useFolders = false;
	/**
	 * The constructor
	 * @param changingFile The file that will undergo a change.
	 */
	public WSDLFileSplitArguments(IFile changingFile) {	
		super(changingFile);

	}	
	
	public WSDLFileSplitArguments() {	
		super();

	}	

	/**
	 * this method does the intialization stuff
	 */
	private void initWSDLEndpoint(){
		// The endpoint path is computed only when Binding/Service elements are moved out.
		if(hasWSDLElements){
			_newFile = WSDLRefactoringUtil.getEndpointFile(getChangingFile());	 
		}

		if(hasInlinedXSD){
			_bos = WSDLRefactoringUtil.getInlinedBO(getChangingFile());			
			if(_bos!=null){
				_extXsdFiles =  new String[_bos.length];

				// file names are compared ignoring case
				TreeSet set1 = new TreeSet(new Comparator(){

					public int compare(Object arg0, Object arg1) {
						return ((String)arg0).compareToIgnoreCase((String)arg1);
					}
				});

				for(int i=0;i<_extXsdFiles.length;i++){
					// This local value is never used; the unique name below is derived from the
					// bare local name.
					String fileName = _bos[i].getLocalName()+"."+"xsd";
					// The set is passed on each call, so later names are made unique against
					// earlier ones.
					_extXsdFiles[i] =  WSDLRefactoringUtil.getUniqueFileName(_bos[i].getLocalName(),set1);
				}
			}
		}
		// Set even when nothing was computed; flags changed after the first getter call do not
		// trigger a second initialization.
		initialized = true;

	}
	
	/**
	 * gets the endpoint file path
	 * @return
	 */
	public IPath getEndpointFile(){
		// Initialization is lazy, so hasExtWSDL and hasExtXSD must be set before the first getter
		// call.
		if(!initialized){
			initWSDLEndpoint();
		}
		// Returns null whenever the elements stay in place, even if a path was computed earlier.
		if(hasWSDLElements){
			return _newFile;
		}else{
			return null;
		}
	}
	
	/**
	 * gets the bo file paths
	 * @return
	 */
	public String[] getBOFiles(){
		if(!initialized){
			initWSDLEndpoint();
		}
		// Null when inlined schemas are not moved out or no inlined business objects were found.
		return _extXsdFiles;
	}
	
	/**
	 * get the Qname of the bo file paths
	 * @return
	 */
	public QName[] getBO(){
		if(!initialized){
			initWSDLEndpoint();
		}
		return _bos;
	}
	
	/**
	 * gets whether the Binding/Service elements are moved to an external WSDL file
	 * @return
	 */
	public boolean hasExtWSDL(){
		return hasWSDLElements;
	}
	
	/**
	 * sets whether the Binding/Service elements are moved to an external WSDL file
	 * @param value
	 */
	public void setHasExtWSDL(boolean value){
		hasWSDLElements = value;
	}
	
	/**
	 * gets whether the inlined schemas are moved to external XSD files
	 * @return
	 */
	public boolean hasExtXSD(){
		return hasInlinedXSD;
	}
	
	/**
	 * sets whether the inlined schemas are moved to external XSD files
	 * @param value
	 */
	public void setHasExtXSD(boolean value){
		hasInlinedXSD = value;
	}

	public String getText() {
		return RefactoringPlugin.getResourceString("SPLIT_WSDL_TEXT");
	}

	public void updateXSDName(String oldName, String newName) {
		// Iterates over a copy and replaces every entry equal to oldName; throws if no names were
		// generated yet.
		String[] files = _extXsdFiles.clone();
		for(int i=0;i<files.length;i++){
			if(files[i].equals(oldName)){
				_extXsdFiles[i] = newName;
			}
		}
		
	}
	
	public void updateEndpointName(String name) {
		_newFile = _newFile.removeLastSegments(1);
		_newFile = _newFile.append(name);
	}
	
	/**
	 * Used to determine if we should use folders
	 * @return
	 */
	public boolean isUseFolders() {
		return _useFolders;
	}
	/**
	 * Used to set whether we should use folders
	 * @param useFolders
	 */
	public void setUseFolders(boolean useFolders) {
		_useFolders = useFolders;
	}
}
