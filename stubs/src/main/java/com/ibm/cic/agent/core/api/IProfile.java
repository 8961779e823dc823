/*
 * Stand-in for the installation manager agent API, which no registry serves: only the members
 * that the install checks call. Not the agent itself.
 */
package com.ibm.cic.agent.core.api;

import com.ibm.cic.common.core.model.IOffering;

public interface IProfile {

	IOffering findOffering(String offeringId);

	String getProfileId();

	String getInstallLocation();

	void setUserData(String key, String value);

	String getUserData(String key);
}
