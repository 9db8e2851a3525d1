package com.ibm.ws.sca.deploy.codegen.util;

import com.ibm.ws.sca.logging.Log;
import com.ibm.ws.sca.logging.LogFactory;
import com.ibm.ws.sca.resources.util.UTF8String;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.InvocationTargetException;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IFolder;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.SubProgressMonitor;
import org.eclipse.emf.codegen.jet.JETEmitter;
import org.eclipse.emf.codegen.jet.JETException;
import org.eclipse.emf.codegen.jmerge.JControlModel;
import org.eclipse.emf.common.util.BasicDiagnostic;

public class XMLGenerator {
	public static final String COPYRIGHT =
		"(C) Copyright Example Vendor 2004, 2006.";
	
	private final static Log log = LogFactory.getLog(XMLGenerator.class);
	
	// When true and the existing file contains no extensions from the newly
	// generated text, the extensions of the existing file are merged into
	// the newly generated contents.
	protected boolean incrementalBuild = false;

    // JET template text file to use when generating code.
    protected String templateURI;
    
    // JET compiled template class instance
    protected Object templateInstance; 
    
    // JET template text file to use when merging code.
    protected String mergeControlURI;       
	
    // JET emitter to use when generating code.
    protected JETEmitter emitter;
    
    // Control model used when merging code.
    protected JControlModel controlModel;
    
	public XMLGenerator(String inTemplateURI, String inMergeControlURI) {
		templateURI = inTemplateURI;
		mergeControlURI = inMergeControlURI;
	
	}
	
	public XMLGenerator(Object compiledTemplateInstance) {
		templateInstance = compiledTemplateInstance;
	}
	
	// Generate contents for the specified source component, placing the
	// generated text in the target file/resource specified.
	// If targetFile already exists, merge the extensions of the newly
	// generated text into the existing contents.
	// A failure comes out as a CoreException, as the JETException of the EMF the builders were
	// written against was one (the current one is a DiagnosticException).
	public void generate(IFile targetFile, Object modelAdapter, IProgressMonitor progressMonitor) throws CoreException {
	    try {
	    	// Progress units add up across steps: 10 for setup, 50 for template generation, and 30
	    	// plus 40 for the write, with one extra unit per folder created.
	    	progressMonitor.beginTask(targetFile.getFullPath().toString(),100);
	        if (emitter == null) {
	            emitter = new JETEmitter(templateURI);
				// With a compiled template instance, the emitter calls that instance's
				// generate(Object) method instead of translating the template at templateURI.
				if (templateInstance != null) {
					try {
					emitter.setMethod(templateInstance.getClass().getDeclaredMethod("generate",new Class[] {Object.class}));
					}
					catch (NoSuchMethodException e) {
						log.ffdc(e, this.getClass().getName(), "001");
						throw new JETException(e);
					}
				}
	        }
	        progressMonitor.worked(10);
	        // Generate the basic skeleton
	        String newGenText = emitter.generate(new SubProgressMonitor(progressMonitor, 50), new Object[]{modelAdapter});
	        String mergedText = newGenText;
	        String existingText = null;
	        int endExtBaseIdx = 0;
	        int beginExtIdx = 0;

    		
	        if (targetFile.exists()) {
	        	try {
        			// An out-of-sync resource makes getContents fail, so a refresh is tried first;
        			// if it fails, the read is still attempted.
        			if (!targetFile.isSynchronized(IFile.DEPTH_ZERO)) {
						try {
							targetFile.refreshLocal(IFile.DEPTH_ONE, null);
						} catch (CoreException e1) {
							// Continue with the contents as they are
						}        				
        			}
        			ByteArrayOutputStream bos = new ByteArrayOutputStream();
        			InputStream is = targetFile.getContents(true);
        			byte buffer[] = new byte[2048];
        			int amount;
        			while ((amount = is.read(buffer)) != -1) bos.write(buffer,0,amount);
        			// The existing file is always decoded as UTF-8, which matches the charset set
        			// on every write below.
        			existingText = UTF8String.toString(bos);
        			is.close();
        			// Merging starts from the existing text, so content outside the extension
        			// blocks is kept as it is.
        			mergedText = existingText;
                    // Use a simple algorithm to incrementally merge individual extensions from the
        			// newly generated text into the existing text.
        			endExtBaseIdx = 0;
    				String beginExtDecl = "<!-- begin-extension ";
                    String endExtDecl = "<!-- end-extension -->";
                    int endExtIdx = 0;
                    // Find all begin-extension statements in the newly generated text
                    while ((beginExtIdx = newGenText.indexOf(beginExtDecl,endExtBaseIdx)) != -1) {
                    	// Have begin-extension statement.  Get id of the extension point.
                    	endExtBaseIdx = beginExtIdx+1;
                    	int epIdEnd = newGenText.indexOf(" -->",endExtBaseIdx);
                    	String epId = newGenText.substring(beginExtIdx+beginExtDecl.length(),epIdEnd);
                    	
	    				endExtBaseIdx = beginExtIdx+1;
                    	String endExtToUse = endExtDecl;
	    				// The generic end marker is tried first; only if none follows does it fall
	    				// back to the marker carrying the extension point id, and if neither
	    				// exists the whole scan stops.
	    				endExtIdx = newGenText.indexOf(endExtToUse,endExtBaseIdx);
	    				if (endExtIdx == -1) {
	    					endExtToUse = "<!-- end-extension "+epId+" -->";
	    					endExtIdx = newGenText.indexOf(endExtToUse,endExtBaseIdx);
	    					if (endExtIdx == -1) break;
	    				}
                    	
						// Get the entire extension into a string
						String ext = newGenText.substring(beginExtIdx,endExtIdx+endExtToUse.length());							
				        // Locate the extension point in the merged text
	    				String epPattern = "<!-- extension-point "+epId+" -->";
	    				// Each extension is inserted right after its extension point, so several
	    				// extensions for the same point end up in reverse order of their
	    				// appearance.
	    				int idx = mergedText.indexOf(epPattern);
	    				
	    				String moduleType = targetFile.getName();
	    				boolean isIbmBndXmi = "ibm-ejb-jar-bnd.xmi".equals(moduleType);
	    				boolean isEjbJarXml = "ejb-jar.xml".equals(moduleType);
	    				if (idx != -1) {
		    				// Extract a unique identifier from the extension. If the merged
		    				// text already contains an extension with that identifier, that
		    				// older extension is removed before the new one is inserted at
		    				// the extension point.
		    				String idStart = null;
		    				String idEnd = null;
		    				// Only ejb-jar.xml and ibm-ejb-jar-bnd.xmi get a unique id; for other
		    				// files idStart stays null and no existing extension is looked up.
		    				if (isEjbJarXml) {
		    					String name = null;
		    					// For an extension point id not listed here, name stays null and
		    					// the id tags become the literal text "<null>" and "</null>".
		    					if ("resource-ref".equals(epId)) {
		    						name = "res-ref-name";
		    					} else if ("service-ref".equals(epId)) {
		    						name = "service-ref-name";
		    					} else if ("message-driven".equals(epId)) {
		    						name = "ejb-name";
		    					}
			    				idStart = "<"+name+">";
			    				idEnd = "</"+name+">";
		    				}
		    				else
		    				if (isIbmBndXmi) {
		    					if ("resource-ref".equals(epId)) {
				    				idStart = "<resRefBindings xmi:id=\"";
		    					} else if ("message-driven".equals(epId)) {
				    				idStart = "<ejbBindings xmi:type=\"ejbbnd:MessageDrivenBeanBinding\" xmi:id=\"";
		    					}
		    					idEnd = "\"";
		    				}
		    				int idSIndex = (idStart == null) ? -1 : ext.indexOf(idStart);
		    				// The end of the id is searched only after the start tag, so for an
		    				// xmi:id the closing quote is the one ending the attribute value.
		    				int idEIndex = (idSIndex == -1) ? -1 : ext.indexOf(idEnd,idSIndex+idStart.length());
		    				if (idSIndex != -1 && idEIndex != -1) {
		    					// The unique id includes its delimiters, for example
		    					// "<ejb-name>X</ejb-name>", so a plain occurrence of X elsewhere
		    					// does not count as a match.
		    					String uniqueId = ext.substring(idSIndex,idEIndex+idEnd.length());
		    					// Have a unique id, see if it already exists in the merged text
								int oIdIdx = mergedText.indexOf(uniqueId);
								if (oIdIdx != -1) {
									// Have an existing extension, localize its contents by
									// locating any enclosing extension tags.
									String preSubStr = mergedText.substring(0,oIdIdx);
									// The older extension is bounded by the nearest begin marker
									// before the id and the first matching end marker after that
									// begin marker.
									int oBeginExtIdx = preSubStr.lastIndexOf(beginExtDecl);
									int oEndExtIdx = mergedText.indexOf(endExtToUse,oBeginExtIdx);
									if (oBeginExtIdx != -1 && oEndExtIdx != -1) {
										// Remove the enclosing extension
										mergedText = mergedText.substring(0,oBeginExtIdx) + mergedText.substring(oEndExtIdx+endExtToUse.length(),mergedText.length());
									}
		    					}
		    				}
	    					// The removal may have shifted text, so the extension point is
	    					// searched again instead of reusing the earlier index.
	    					idx = mergedText.indexOf(epPattern);
	    					idx += epPattern.length();
		    				mergedText = mergedText.substring(0,idx) + ext + mergedText.substring(idx);
    					}

                    	endExtBaseIdx = endExtIdx + 1;
                    }
			    	// endExtBaseIdx is still 0 only when the new text had no begin-extension
			    	// marker; then the fresh text replaces the existing file and the existing
			    	// extensions are dropped unless incrementalBuild carries them over.
			    	if (endExtBaseIdx == 0) {
						mergedText = newGenText;
						
						
						if (incrementalBuild) {
				            // Use a simple algorithm to incrementally merge individual extensions from the
	                        // existing text.
	            			endExtBaseIdx = 0;
	                        endExtIdx = 0;
	                        // Find all begin-extension statements in the existing text
	                        while ((beginExtIdx = existingText.indexOf(beginExtDecl,endExtBaseIdx)) != -1) {
	                        	// Have begin-extension statement.  Get id of the extension point.
	                        	endExtBaseIdx = beginExtIdx+1;
	                        	int idEnd = existingText.indexOf(" -->",endExtBaseIdx);
	                        	String epId = existingText.substring(beginExtIdx+beginExtDecl.length(),idEnd);
	                        	
			    				endExtBaseIdx = beginExtIdx+1;
			    				String endExtToUse = null;
			    				endExtIdx = -1;
		    					endExtToUse = endExtDecl;
		    					int oEIdx = existingText.indexOf(endExtToUse,endExtBaseIdx);
		    					String endExtToUse2 = "<!-- end-extension "+epId+" -->";
		    					int oEIdx2 = existingText.indexOf(endExtToUse2,endExtBaseIdx);
		    					// Both end marker forms are searched, and the scan stops only when
		    					// neither is found after this begin marker.
		    					if (oEIdx == -1 && oEIdx2 == -1) break;
		    					if (oEIdx != -1 && oEIdx2 != -1) {
			    					// Found both end markers.  Use the closest one to the
		    						// begin marker
		    						if (oEIdx < oEIdx2) {
		    							endExtIdx = oEIdx;
		    						} else {
		    							endExtToUse = endExtToUse2;
		    							endExtIdx = oEIdx2;
		    						}
		    					} else {
		    						// Only one of the two was found, so the larger index is the
		    						// one that is not -1.
		    						if (oEIdx > oEIdx2) {
		    							endExtIdx = oEIdx;
		    						} else {
		    							endExtToUse = endExtToUse2;
		    							endExtIdx = oEIdx2;
		    						}
		    					}
	
			    				
			    				// Get the entire extension into a string
								String ext = existingText.substring(beginExtIdx,endExtIdx+endExtToUse.length());							
						        // Insert the extension after its extension point in the merged text
			    				String epPattern = "<!-- extension-point "+epId+" -->";
			    				int idx = mergedText.indexOf(epPattern);
			    				// Extensions whose extension point no longer exists in the new
			    				// text are dropped silently.
			    				if (idx != -1) {
			    					idx += epPattern.length();
	    							mergedText = mergedText.substring(0,idx) + ext + mergedText.substring(idx);
			    				}
		    					
		                    	endExtBaseIdx = endExtIdx + 1;
	                        }
						}
						
	    			}
			    } catch (IOException e) {
			    	log.ffdc(e, this.getClass().getName(), "002");
					throw new JETException(e);
			    } 
	        }
	        progressMonitor.worked(70);
	        
		    // Write out to the file
					        
	        if (!targetFile.exists()) {
	        	IPath path = targetFile.getProjectRelativePath();
	        	IProject project = targetFile.getProject();
	        	int pathCount = path.segmentCount();
	        	// Segment counts start at 1 so each parent folder is created top-down; the last
	        	// segment is the file itself.
	        	for (int i=1;i<pathCount;i++) {
	        		IFolder folder = project.getFolder(path.uptoSegment(i));
	        		if (!folder.exists()) {
	        			folder.create(true, true, new SubProgressMonitor(progressMonitor,1));
	        		}
	        	}
	            InputStream contentStream = UTF8String.getInputStream(mergedText);
	            targetFile.create(contentStream, true, new SubProgressMonitor(progressMonitor, 30));
	            targetFile.setCharset("UTF-8",new SubProgressMonitor(progressMonitor, 40));
	        } else if (!mergedText.equals(existingText)) {
	            InputStream contentStream = UTF8String.getInputStream(mergedText);
	            targetFile.setContents(contentStream, true, true, new SubProgressMonitor(progressMonitor, 30));
	            targetFile.setCharset("UTF-8",new SubProgressMonitor(progressMonitor, 40));
	        }
	        
	    }
	    catch (JETException e) {
	    	// JET failures often wrap an InvocationTargetException from the template; printing its
	    	// target exception shows the actual template error.
	    	if (e.getStatus() != null) {
	    		Throwable t = e.getStatus().getException();
	    		if (t instanceof InvocationTargetException) {
	    			t = ((InvocationTargetException)t).getTargetException();
	    			t.printStackTrace();
	    		}
	    		else if (t != null) {
	    			t.printStackTrace();
	    		}
	    	}
	    	log.ffdc(e, this.getClass().getName(), "003");
	        throw new CoreException(BasicDiagnostic.toIStatus(e));
	    } catch (CoreException e) {
	    	log.ffdc(e, this.getClass().getName(), "004");
			throw e;
	    } finally {
	        // done() runs on every path, including failures, so the monitor's task is always
	        // closed.
	        progressMonitor.done();
	    }
	}
	
	public void setIncrementalBuild(boolean value) {
		incrementalBuild = value;
	}

}
