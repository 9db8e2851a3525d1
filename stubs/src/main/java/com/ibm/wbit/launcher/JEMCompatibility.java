// Stand-in for the IDE launcher's start of the Java EMF model (JEM 2007, as served): its model objects list their contents and cross references as the build's EMF does.
package com.ibm.wbit.launcher;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EFactory;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.util.EContentsEList;
import org.eclipse.emf.ecore.util.ECrossReferenceEList;
import org.eclipse.jem.java.ArrayType;
import org.eclipse.jem.java.Field;
import org.eclipse.jem.java.JavaClass;
import org.eclipse.jem.java.JavaDataType;
import org.eclipse.jem.java.JavaPackage;
import org.eclipse.jem.java.JavaParameter;
import org.eclipse.jem.java.JavaRefPackage;
import org.eclipse.jem.java.Method;
import org.eclipse.jem.java.internal.impl.ArrayTypeImpl;
import org.eclipse.jem.java.internal.impl.FieldImpl;
import org.eclipse.jem.java.internal.impl.JavaClassImpl;
import org.eclipse.jem.java.internal.impl.JavaDataTypeImpl;
import org.eclipse.jem.java.internal.impl.JavaPackageImpl;
import org.eclipse.jem.java.internal.impl.JavaParameterImpl;
import org.eclipse.jem.java.internal.impl.JavaRefFactoryImpl;
import org.eclipse.jem.java.internal.impl.MethodImpl;

/**
 * JEM's model classes override eContents() and eCrossReferences() with lists cached in fields of
 * EMF's base classes that the build's EMF no longer has. JEM creates all its objects through the
 * factory of its package ("java.xmi"), which it looks up in the package registry when it first
 * initialises; the factory installed here makes objects whose two lists are EMF's own.
 */
public final class JEMCompatibility {

	private static boolean installed;

	private JEMCompatibility() {
	}

	/** Makes this factory JEM's (JavaRefFactory.eINSTANCE and its package's), once, before JEM is first used. */
	public static synchronized void install() {
		if (installed) {
			return;
		}
		installed = true;
		final Factory factory = new Factory();
		EPackage.Registry.INSTANCE.put(JavaRefPackage.eNS_URI, new EPackage.Descriptor() {
			public EPackage getEPackage() {
				return JavaRefPackage.eINSTANCE; // null while JEM creates it, with this factory
			}

			public EFactory getEFactory() {
				return factory;
			}
		});
		EPackage.Registry.INSTANCE.put(JavaRefPackage.eNS_URI, JavaRefPackage.eINSTANCE);
	}

	private static final class Factory extends JavaRefFactoryImpl {
		public JavaClass createJavaClass() {
			return new JavaClassImpl() {
				public EList<EObject> eContents() {
					return EContentsEList.createEContentsEList(this);
				}

				public EList<EObject> eCrossReferences() {
					return ECrossReferenceEList.createECrossReferenceEList(this);
				}
			};
		}

		public ArrayType createArrayType() {
			return new ArrayTypeImpl() {
				public EList<EObject> eContents() {
					return EContentsEList.createEContentsEList(this);
				}

				public EList<EObject> eCrossReferences() {
					return ECrossReferenceEList.createECrossReferenceEList(this);
				}
			};
		}

		public JavaDataType createJavaDataType() {
			return new JavaDataTypeImpl() {
				public EList<EObject> eContents() {
					return EContentsEList.createEContentsEList(this);
				}

				public EList<EObject> eCrossReferences() {
					return ECrossReferenceEList.createECrossReferenceEList(this);
				}
			};
		}

		public JavaPackage createJavaPackage() {
			return new JavaPackageImpl() {
				public EList<EObject> eContents() {
					return EContentsEList.createEContentsEList(this);
				}

				public EList<EObject> eCrossReferences() {
					return ECrossReferenceEList.createECrossReferenceEList(this);
				}
			};
		}

		public Method createMethod() {
			return new MethodImpl() {
				public JavaClass getJavaClass() {
					return eContainerFeatureID() == JavaRefPackage.METHOD__JAVA_CLASS ? (JavaClass) eContainer() : null;
				}

				public EList<EObject> eCrossReferences() {
					return ECrossReferenceEList.createECrossReferenceEList(this);
				}
			};
		}

		public Field createField() {
			return new FieldImpl() {
				public JavaClass getJavaClass() {
					return eContainerFeatureID() == JavaRefPackage.FIELD__JAVA_CLASS ? (JavaClass) eContainer() : null;
				}

				public EList<EObject> eCrossReferences() {
					return ECrossReferenceEList.createECrossReferenceEList(this);
				}
			};
		}

		public JavaParameter createJavaParameter() {
			return new JavaParameterImpl() {
				public EList<EObject> eContents() {
					return EContentsEList.createEContentsEList(this);
				}

				public EList<EObject> eCrossReferences() {
					return ECrossReferenceEList.createECrossReferenceEList(this);
				}
			};
		}
	}
}
