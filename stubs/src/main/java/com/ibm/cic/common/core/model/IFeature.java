/*
 * Stand-in for the installation manager agent API, which no registry serves: only the members
 * that the install checks call. Not the agent itself.
 */
package com.ibm.cic.common.core.model;

public interface IFeature {

	IIdentity getIdentity();
}
