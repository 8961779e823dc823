/*
 * Saves the install path of a 7.0 message broker toolkit in the job's associated profile as
 * user.MB70.installPath. evaluate asks the agent, for each known profile in order, for the v70
 * toolkit offering. It ends the scan at the first version beginning "7.0", storing that profile's
 * install location. Each profile with no such offering writes a fixed default path chosen by
 * operating system. Failures in the scan are only logged, and OK is returned regardless of the
 * outcome.
 */
package com.ibm.mb.install.check;

import com.ibm.cic.agent.core.api.IAgent;
import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.core.api.ILogLevel;
import com.ibm.cic.agent.core.api.ILogger;
import com.ibm.cic.agent.core.api.IMLogger;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.ISelectionExpression;
import com.ibm.cic.common.core.model.SimpleIdentity;

import java.util.Arrays;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class isMB70Installed implements ISelectionExpression {
	/** Copyright statement. */
    public static final String COPYRIGHT = 
        "Copyright IBM Corporation 2011.";

	private static final String PLUGIN_ID            = "com.ibm.mb.install.check"; //$NON-NLS-1$	
	
	/**
	 * Id of the 7.0 toolkit offering, distinct from the 6.1 id.
	 */
	private static final String MBTOOLKIT_OFFERING_ID = "com.ibm.websphere.messagebroker.toolkit.v70";
	private static final String MB_TOOLKIT_VERSION70 = "7.0";
	
	@Override
	public IStatus evaluate(EvaluationContext context) {
		ILogger logger = IMLogger.getLogger(getClass().getName());
		logger.log(ILogLevel.DEBUG, "isMB70Installed::evaluate entering");
		// Replaced inside the try by the job's profile; this value survives only when the agent or
		// job calls fail first.
		IProfile currentProfile = getProfile(context);
		IAdaptable adaptableContext = (IAdaptable) context;
		IAgent agent = adaptableContext.getAdapter(IAgent.class);
		IAgentJob job = adaptableContext.getAdapter(IAgentJob.class);
		
		try {
			IProfile allProfiles[] = agent.getAllProfiles();
			// Every write below targets this profile, whichever scanned profile holds the toolkit.
			currentProfile = job.getAssociatedProfile();
			for (int profileNum = 0; profileNum < allProfiles.length; ++profileNum) {
				IProfile profile = allProfiles[profileNum];
				logger.log(ILogLevel.DEBUG, "isMB70Installed::profileNum:" + profileNum);
				logger.log(ILogLevel.DEBUG, "isMB70Installed::getProfileId:" + profile.getProfileId());					
				
				IOffering mbOffering = agent.findInstalledOffering(profile, new SimpleIdentity(MBTOOLKIT_OFFERING_ID));
				String mb_version = null;
				if (mbOffering != null) {
					// Takes at most the first 7 characters of the version text.
					String version = mbOffering.getVersion().toString();
					mb_version = version.substring(0, Math.min(7, version.length()));
					if (mb_version.startsWith(MB_TOOLKIT_VERSION70)) {
						String installPath = profile.getInstallLocation();
						logger.log(ILogLevel.DEBUG, "isMB70Installed::mbOffering version:" + mb_version);
						logger.log(ILogLevel.DEBUG, "isMB70Installed::mbOffering install path:" + installPath);
						currentProfile.setUserData("user.MB70.installPath", installPath);
						// Leaves the loop so no later profile can overwrite the found location
						// with a default.
						break;						
					}
				}				
				else {
					// A missing offering falls back to a default path. A later matching profile
					// replaces it. An installed offering of another version leaves the key
					// untouched.
					logger.log(ILogLevel.DEBUG, "mbOffering is null");
					logger.log(ILogLevel.DEBUG, "os.name="+System.getProperty("os.name",""));
					// Default is 7.0
					if ( System.getProperty("os.name","").toLowerCase().indexOf("win") >= 0) {
						// Lower-casing first means "Windows" and "WINDOWS" both match "win".
						currentProfile.setUserData("user.MB70.installPath", "C:\\Program Files\\IBM\\WMBT700");
					}
					else {
						currentProfile.setUserData("user.MB70.installPath", "/opt/IBM/WMBT700");
					}
				}
			}
		}
		catch(Exception e) {
			// Any exception ends the scan early, keeping whatever was stored so far.
			logger.log(ILogLevel.DEBUG, Arrays.toString(e.getStackTrace()));
		}		
		logger.log(ILogLevel.DEBUG, "user.MB70.installPath:" + currentProfile.getUserData("user.MB70.installPath"));
		return Status.OK_STATUS;
	}

    /**
     * Null result when the context cannot adapt or yields something other than an IProfile.
     */
    private IProfile getProfile(EvaluationContext context) {
        if (!(context instanceof IAdaptable)) {
            return null;
        }
        IAdaptable adaptableContext = (IAdaptable) context;
        Object profile = adaptableContext.getAdapter(IProfile.class);
        if (!(profile instanceof IProfile)) {
            return null;
        }
        return (IProfile) profile;
    }	
}
