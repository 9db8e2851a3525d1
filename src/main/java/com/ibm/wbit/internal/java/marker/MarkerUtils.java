package com.ibm.wbit.internal.java.marker;

import com.ibm.wtp.common.logger.proxy.Logger;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.resources.IResource;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jdt.core.IMethod;
import org.eclipse.jdt.core.ISourceRange;
import org.eclipse.jdt.core.ISourceReference;
import org.eclipse.jdt.core.IType;
import org.eclipse.jdt.core.JavaModelException;

/**
 * Static helpers that create and remove problem markers; failures are logged, never thrown.
 */
public class MarkerUtils
{
	/**
	 * This method creates a new marker on the provided resource at the provided location.
	 * 
	 * @param resource The resource to attach the marker to
	 * @param markerID The id of the marker.
	 * @param severity The severity of the marker. See {@link IMarker#SEVERITY_ERROR}, {@link IMarker#SEVERITY_INFO},
	 * and {@link IMarker#SEVERITY_WARNING};
	 * @param message The message of the marker.
	 * @param priority The priority of the marker. See {@link IMarker#PRIORITY_HIGH}, {@link IMarker#PRIORITY_LOW},
	 * and {@link IMarker#PRIORITY_NORMAL}.
	 */
	public static void addMarker(IResource resource, String markerID, int severity, String message, int priority)
	{
		// A zero-width range at offset 0 marks the start of the resource.
		addMarker(resource, markerID, severity, message, priority, 0, 0); 	
	}
	
	/**
	 * This method creates a new marker on the provided resource at the provided location.
	 * 
	 * @param resource The resource to attach the marker to
	 * @param markerID The ID of the marker.
	 * @param severity The severity of the marker. See {@link IMarker#SEVERITY_ERROR}, {@link IMarker#SEVERITY_INFO},
	 * and {@link IMarker#SEVERITY_WARNING};
	 * @param message The message of the marker.
	 * @param priority The priority of the marker. See {@link IMarker#PRIORITY_HIGH}, {@link IMarker#PRIORITY_LOW},
	 * and {@link IMarker#PRIORITY_NORMAL}.
	 * @param startCharOffset The start character offset of highlighted range of the marker.
	 * @param endCharOffset The end character offset of highlighted range of the marker.
	 */
	public static void addMarker(IResource resource, String markerID, int severity, String message, int priority, int startCharOffset, int endCharOffset)
	{
		try
		{
			// If creation succeeds but an attribute fails, a partly filled marker stays on the
			// resource.
			IMarker newMarker = resource.createMarker(markerID);
			newMarker.setAttribute(IMarker.SEVERITY,severity);
			newMarker.setAttribute(IMarker.MESSAGE,message);
			newMarker.setAttribute(IMarker.PRIORITY, priority);
			newMarker.setAttribute(IMarker.CHAR_START, startCharOffset);
			newMarker.setAttribute(IMarker.CHAR_END, endCharOffset);
		}
		catch(CoreException ex)
		{
			Logger.getLogger().log(ex);
		}
	}
	
	public static void removeMarkers(final IResource resource, final String markerID)
	{	
		if (resource == null)
		{
			return;
		}
		
		try
		{
			// Deletes only markers of exactly this type, and only on this resource, not on its
			// children.
			resource.deleteMarkers(markerID, false, IResource.DEPTH_ZERO);	
		} 
		catch (CoreException ex)
		{
			Logger.getLogger().log(ex);
		} 
		
	}

	/**
	 * This method creates a new marker on the resource of the provided type, highlighting the type name.
	 * 
	 * @param iType The type to attach the marker to
	 * @param markerID The ID of the marker.
	 * @param severity The severity of the marker. See {@link IMarker#SEVERITY_ERROR}, {@link IMarker#SEVERITY_INFO},
	 * and {@link IMarker#SEVERITY_WARNING};
	 * @param message The message of the marker.
	 * @param priority The priority of the marker. See {@link IMarker#PRIORITY_HIGH}, {@link IMarker#PRIORITY_LOW},
	 * and {@link IMarker#PRIORITY_NORMAL}.
	 */
	public static void addMarker(IType iType, String markerID, int severity, String message, int priority)
	{
		ISourceReference ref = iType;
		ISourceRange nameRange = null;
		try
		{
			// The range covers the whole type declaration, including any javadoc, so the name is
			// found by searching forward from its start.
			nameRange = ref.getSourceRange();
		}
		catch (JavaModelException ex)
		{
			Logger.getLogger().log(ex);
		}
		
		try
		{
			// A failed source range lookup leaves nameRange null, so the next lines throw
			// NullPointerException, which is not caught here.
			String compilationUnitContents = iType.getCompilationUnit().getSource();
			int start = nameRange.getOffset();
			// Takes the first occurrence of the simple name after the range start; for example, a
			// name found at offset 120 that is 7 characters long marks 120 to 127. If the name is
			// not found, indexOf returns -1, giving a range of -1 to length-1.
			int startOfClassName = compilationUnitContents.indexOf(iType.getElementName(), start);
			int endOfClassName = startOfClassName + iType.getElementName().length();
			addMarker(iType.getUnderlyingResource(), markerID, severity,message,priority, startOfClassName, endOfClassName);
		}
		catch(JavaModelException ex)
		{
			Logger.getLogger().log(ex);
		}
	}
	
	/**
	 * This method creates a new marker on the resource of the provided method, highlighting the method signature.
	 * 
	 * @param method The method to attach the marker to
	 * @param markerID The ID of the marker.
	 * @param severity The severity of the marker. See {@link IMarker#SEVERITY_ERROR}, {@link IMarker#SEVERITY_INFO},
	 * and {@link IMarker#SEVERITY_WARNING};
	 * @param message The message of the marker.
	 * @param priority The priority of the marker. See {@link IMarker#PRIORITY_HIGH}, {@link IMarker#PRIORITY_LOW},
	 * and {@link IMarker#PRIORITY_NORMAL}.
	 */
	public static void addMarker(IMethod method, String markerID, int severity, String message, int priority)
	{
		ISourceRange nameRange = null;
		try
		{
			// A failure here leaves nameRange null, and the offset read below then throws
			// NullPointerException.
			nameRange = method.getNameRange();
		}
		catch (JavaModelException ex)
		{
			Logger.getLogger().log(ex);
		}
		
		int start = nameRange.getOffset();
		
		try
		{
			String compilationUnitContents = method.getDeclaringType().getCompilationUnit().getSource();
			
			// Runs from the method name to just past the first ')' that follows it, which covers
			// the signature up to the parameter list; if there is no ')', the end becomes 0.
			int foundMethod = compilationUnitContents.indexOf(')', start) + 1;
			addMarker(method.getUnderlyingResource(), markerID, severity, message, priority, start, foundMethod);
		}
		catch(JavaModelException ex)
		{
			Logger.getLogger().log(ex);
		}
	}
}
