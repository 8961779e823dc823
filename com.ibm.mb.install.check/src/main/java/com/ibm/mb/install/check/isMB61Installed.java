/*
 * Records where a 6.1 message broker toolkit is installed, saving the path in the job's associated
 * profile under user.MB61.installPath. evaluate takes the agent and the job from the context and
 * checks each profile the agent knows for the toolkit offering. When it finds a version starting
 * with "6.1", it stores that profile's install location and stops. A profile without the offering
 * writes an OS-based default instead, and a later match overwrites it. The method's only return
 * gives OK, so the stored value is the result.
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

public class isMB61Installed implements ISelectionExpression {
	/** Copyright statement. */
    public static final String COPYRIGHT = 
        "Copyright IBM Corporation 2011.";

	private static final String PLUGIN_ID            = "com.ibm.mb.install.check"; //$NON-NLS-1$	

	/**
	 * Offering id looked up in every profile; the 7.0 and 8.0 checks use their own ids.
	 */
	private static final String MBTOOLKIT_OFFERING_ID = "com.ibm.websphere.messagebroker.toolkit";
	private static final String MB_TOOLKIT_VERSION61 = "6.1";
	
	@Override
	public IStatus evaluate(EvaluationContext context) {
		ILogger logger = IMLogger.getLogger(getClass().getName());
		logger.log(ILogLevel.DEBUG, "isMB61Installed::evaluate entering");
		// This adapter profile is kept only if the try block fails before the job's associated
		// profile replaces it.
		IProfile currentProfile = getProfile(context);
		IAdaptable adaptableContext = (IAdaptable) context;
		IAgent agent = adaptableContext.getAdapter(IAgent.class);
		IAgentJob job = adaptableContext.getAdapter(IAgentJob.class);
		
		try {
			IProfile allProfiles[] = agent.getAllProfiles();
			// All user data goes to this profile, not to the profile being scanned, so a toolkit
			// found in another profile still sets the path for this job.
			currentProfile = job.getAssociatedProfile();
			for (int profileNum = 0; profileNum < allProfiles.length; ++profileNum) {
				IProfile profile = allProfiles[profileNum];
				logger.log(ILogLevel.DEBUG, "isMB61Installed::profileNum:" + profileNum);
				logger.log(ILogLevel.DEBUG, "isMB61Installed::getProfileId:" + profile.getProfileId());					
				
				IOffering mbOffering = agent.findInstalledOffering(profile, new SimpleIdentity(MBTOOLKIT_OFFERING_ID));
				String mb_version = null;
				if (mbOffering != null) {
					// Keeps at most the first 7 characters of the version text.
					String version = mbOffering.getVersion().toString();
					mb_version = version.substring(0, Math.min(7, version.length()));
					if (mb_version.startsWith(MB_TOOLKIT_VERSION61)) {
						String installPath = profile.getInstallLocation();
						logger.log(ILogLevel.DEBUG, "isMB61Installed::mbOffering version:" + mb_version);
						logger.log(ILogLevel.DEBUG, "isMB61Installed::mbOffering install path:" + installPath);
						currentProfile.setUserData("user.MB61.installPath", installPath);					
						// Stopping here makes the first matching profile win over any later ones.
						break;
					}
				}
				else {
					// Runs once for each profile lacking the offering, so defaults can be written
					// several times. A profile whose offering has another version writes nothing.
					logger.log(ILogLevel.DEBUG, "mbOffering is null");
					logger.log(ILogLevel.DEBUG, "os.name="+System.getProperty("os.name",""));
					// Default is 6.1
					if ( System.getProperty("os.name","").toLowerCase().indexOf("win") >= 0) {
						// Any os.name containing "win" in lower case, such as "Windows 10", picks
						// the Windows default.
						currentProfile.setUserData("user.MB61.installPath", "C:\\Program Files\\IBM\\WMBT610");
					}
					else {
						currentProfile.setUserData("user.MB61.installPath", "/opt/IBM/WMBT610");
					}
				}
			}
		}
		catch(Exception e) {
			// Logs the stack frames.
			logger.log(ILogLevel.DEBUG, Arrays.toString(e.getStackTrace()));
		}		
		// Shows the found location, a default, or nothing if every profile held a non-6.1
		// offering.
		logger.log(ILogLevel.DEBUG, "user.MB61.installPath: " + currentProfile.getUserData("user.MB61.installPath"));
		return Status.OK_STATUS;
	}

    /**
     * Gives null when the context is not IAdaptable or its IProfile adapter is absent or of
     * another type.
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
