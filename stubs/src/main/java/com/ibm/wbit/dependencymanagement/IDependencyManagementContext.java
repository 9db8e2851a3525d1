// Stand-in for the IDE base's dependency management (com.ibm.wbit.dependencymanagement): the context the dependency manager hands its refactoring handlers.
package com.ibm.wbit.dependencymanagement;

public interface IDependencyManagementContext {
}
