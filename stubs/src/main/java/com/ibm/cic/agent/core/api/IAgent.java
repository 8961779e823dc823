/*
 * Stand-in for the installation manager agent API, which no registry serves: only the members
 * that the install checks call. Not the agent itself.
 */
package com.ibm.cic.agent.core.api;

import com.ibm.cic.common.core.model.IFeature;
import com.ibm.cic.common.core.model.IIdentity;
import com.ibm.cic.common.core.model.IOffering;

public interface IAgent {

	boolean isCheckingPrerequisites();

	IFeature[] getInstalledFeatures(IProfile profile, IOffering offering);

	IProfile[] getAllProfiles();

	IOffering findInstalledOffering(IProfile profile, IIdentity identity);
}
