package com.ibm.wbit.bomap.ui.internal.editparts;

import com.ibm.wbiserver.map.plugin.model.ExternalBusinessObjectReference;
import com.ibm.wbiserver.map.plugin.model.PropertyMap;
import com.ibm.wbit.bomap.ui.editparts.AttributeType;
import com.ibm.wbit.bomap.ui.editparts.BOType;
import com.ibm.wbit.bomap.ui.editparts.DataObjectType;
import com.ibm.wbit.bomap.ui.editparts.MappingType;
import com.ibm.wbit.bomap.ui.editparts.SingleInputConnectionType;
import com.ibm.wbit.bomap.ui.editparts.SourceBOCollectionWrapperType;
import com.ibm.wbit.bomap.ui.editparts.SourceTerminalType;
import com.ibm.wbit.bomap.ui.internal.editor.BOMapEditor;
import com.ibm.wbit.bomap.ui.internal.editpolicies.BOMapLayoutEditPolicy;
import com.ibm.wbit.bomap.ui.internal.figures.SourceBOContainerFigure;
import com.ibm.wbit.bomap.ui.internal.figures.layouts.SourceBOInnerContainerToolbarLayout;
import com.ibm.wbit.bomap.ui.util.MappingUtils;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.draw2d.IFigure;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.gef.EditPolicy;
import org.eclipse.xsd.XSDComplexTypeDefinition;

/**
 * A <code>GraphicalEditPart</code> that represents the collection of the source
 * business object children. Displays the business objects on the left side of the
 * mapping editor and handles operations on them.
 */
public class SourceBOContainerEditPart extends AbstractContainerEditPart {

	public static final String copyright = "Licensed Material - Property of Example Vendor. All Rights Reserved.";

	/**
	 * Constructor for a new object.
	 * @param editor the map editor.
	 */
	public SourceBOContainerEditPart(BOMapEditor editor) {
		super( editor );
	}

	/**
	 * Creates the figure for this edit part, a <code>SourceBOContainerFigure</code>.
	 * @return the new figure.
	 */
	protected IFigure createFigure() {

		final SourceBOContainerFigure bFigure = new SourceBOContainerFigure(this);

		final SourceBOInnerContainerToolbarLayout layout =
			new SourceBOInnerContainerToolbarLayout( fEditor, false );

		layout.setSpacing( 20 );

		layout.setStretchMinorAxis( false );
		layout.setMinorAlignment( 2 );

		bFigure.setLayoutManager( layout );

		return bFigure;
	}

	/**
	 * Installs the layout edit policy in addition to the inherited policies. 
	 */
	protected void createEditPolicies() {
		super.createEditPolicies();
		installEditPolicy(EditPolicy.LAYOUT_ROLE, new BOMapLayoutEditPolicy(this, fEditor));

	}

	/**
	 * Gets the list of children to be shown on this part: the source business
	 * object types and, depending on the filter mode, their source terminals.
	 */
	protected List getModelChildren() {

		List allSources = new ArrayList();

		// An empty list is returned for a missing or unexpected model instead of failing.
		if ( getModel() == null ) {
			return allSources;
		}

		if ( !( getModel() instanceof SourceBOCollectionWrapperType ) ) {
			return allSources;
		}

		BOType sourceBOType = null;

		SourceBOCollectionWrapperType container = (SourceBOCollectionWrapperType) getModel();

		List sourceVariables = container.getSourceBOVariables();

		for ( int s = 0; s < sourceVariables.size(); s++ ) {

			Object sourceObj = sourceVariables.get( s );

			if ( sourceObj instanceof ExternalBusinessObjectReference ) {

				ExternalBusinessObjectReference sourceVar =
					(ExternalBusinessObjectReference) sourceVariables.get( s );

				// Variables whose name has no BO type in the model manager are skipped.
				sourceBOType = fModelManager.getBOType( sourceVar.getName() );

				if ( sourceBOType != null ) {

					final XSDComplexTypeDefinition defn = sourceBOType.getComplexTypeDefinition();

					// Without a base type the definition is looked up again from the reference in
					// the map root; a null lookup keeps the old definition.
					if ( defn.getBaseType() == null ) {

						XSDComplexTypeDefinition resolved =
							MappingUtils.getBOComplexTypeDefFromReference( fRoot, sourceVar );

						if ( resolved != null ) {
							sourceBOType.setComplexTypeDefinition( resolved );
						}
					}
					else {
						EObject resolvedEObj = null;

						try {
							// Otherwise a proxy definition is resolved against the editor's
							// resource set; failures are swallowed.
							resolvedEObj = EcoreUtil.resolve( sourceBOType.getComplexTypeDefinition(),
							                             fEditor.getResourceSet() );
						}
						catch ( Exception e ) {
							// resolution failures are ignored
						}

						// Also runs after a failed resolve, leaving the BO type's definition null.
						if ( defn != resolvedEObj ) {
							sourceBOType.setComplexTypeDefinition( (XSDComplexTypeDefinition) resolvedEObj );
						}

					}

					// BO types are added before any terminals, so terminals always follow the
					// business objects in child order.
					allSources.add( sourceBOType );
				}
			}
		}

		int filterMode = fEditor.getFilterMode();

		// Other filter modes add no terminals, so only the business objects are shown.
		switch ( filterMode ) {
			// Source terminals are only added in filter modes 0 and 1.
			case 0:
			case 1: {
				List propList = fEditor.getMappingRoot().getPropertyMap();

				for ( int j = 0; j < propList.size(); j++ ) {
					PropertyMap prop = (PropertyMap) propList.get( j );

					MappingType mapType = fModelManager.getMappingType( prop );

					if ( mapType != null ) {

						List connChildren = mapType.getInputConnectionChildren();

						for ( int k = 0; k < connChildren.size(); k++ ) {
							SingleInputConnectionType conn = (SingleInputConnectionType) connChildren.get( k );

							Object source = conn.getSourceModelType();

							// Only connections whose source belongs to the source side get
							// terminals here.
							if ( this.isSourceObject( source ) ) {
								// Registers the mapping on the source object each time children
								// are rebuilt.
								this.addSourceConnection( source, conn );

								// Now see if we have a terminal already.
								SourceTerminalType sourceTerm = fModelManager.getSourceTerminalType( conn );

								// Terminals are cached per connection so repeated refreshes reuse
								// the same model object and its edit part.
								if ( sourceTerm == null ) {

									sourceTerm = new SourceTerminalType( conn, source );
									fModelManager.registerNewSourceTerminalType( conn, sourceTerm );

								}

								allSources.add( sourceTerm );
							}
						}
					}
				}
			}
		}

		return allSources;
	}

	/**
	 * Determines whether a given object is a source object.
	 * @param obj the object to check
	 * @return <code>true</code> if it is a source object, <code>false</code> otherwise.
	 */
	private boolean isSourceObject( final Object obj ) {

		if ( obj instanceof DataObjectType ) {
			// Attributes are judged by the BO they belong to; an unknown BO name counts as not a
			// source.
			return !( (DataObjectType) obj ).isTarget();
		}
		else if (obj instanceof AttributeType){
			// allow for finding an attribute that is from a source BO.
			String boName = ((AttributeType) obj).getBOName();

			BOType boType = fModelManager.getBOType( boName );
			if(boType != null)
				return ! boType.isTarget();

		}

		return false;
	}

	/**
	 * Connects the source object to the input connection model object. Only acts
	 * if the source is an attribute or a data object. 
	 * @param source the object to run this on.
	 * @param conn the source connection
	 */
	private void addSourceConnection( final Object source,
	                                  final SingleInputConnectionType conn ) {

		if ( source instanceof DataObjectType ) {
			( (DataObjectType) source ).addSourceConnection( conn.getMappingType() );
		}
		else if ( source instanceof AttributeType ) {
			( (AttributeType) source ).addSourceConnection( conn.getMappingType() );
		}
	}
}
