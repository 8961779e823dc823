/*
 * Stand-in for the installation manager agent API, which no registry serves: only the members
 * that the install checks call. Not the agent itself.
 */
package com.ibm.cic.common.core.model;

import org.eclipse.core.runtime.IStatus;

/**
 * A check the agent instantiates by class name and evaluates.
 */
public interface ISelectionExpression {

	IStatus evaluate(EvaluationContext context);

	/**
	 * What the agent evaluates a check in.
	 */
	interface EvaluationContext {
	}
}
