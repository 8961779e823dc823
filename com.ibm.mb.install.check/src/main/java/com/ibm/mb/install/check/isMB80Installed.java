/*
 * Finds an 8.0 message broker toolkit among the agent's profiles and stores its install location
 * as user.MB80.installPath on the job's associated profile. The context supplies both the agent
 * and the job through its adapters. Profiles are tried in array order. The first one holding the
 * v80 offering with a version starting "8.0" sets the path and stops the loop. Profiles without
 * the offering set an OS-specific default, and errors are logged rather than reported, so OK comes
 * back.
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

public class isMB80Installed implements ISelectionExpression {
	/** Copyright statement. */
    public static final String COPYRIGHT = 
        "Copyright IBM Corporation 2013.";

	private static final String PLUGIN_ID            = "com.ibm.mb.install.check"; //$NON-NLS-1$	
	
	/**
	 * The v80 offering id searched for, paired with the "8.0" prefix below.
	 */
	private static final String MBTOOLKIT_OFFERING_ID = "com.ibm.websphere.messagebroker.toolkit.v80";
	private static final String MB_TOOLKIT_VERSION80 = "8.0";
	
	@Override
	public IStatus evaluate(EvaluationContext context) {
		ILogger logger = IMLogger.getLogger(getClass().getName());
		logger.log(ILogLevel.DEBUG, "isMB80Installed::evaluate entering");
		// Only used if the try block throws before the job's associated profile is assigned.
		IProfile currentProfile = getProfile(context);
		IAdaptable adaptableContext = (IAdaptable) context;
		IAgent agent = adaptableContext.getAdapter(IAgent.class);
		IAgentJob job = adaptableContext.getAdapter(IAgentJob.class);
		
		try{
			IProfile allProfiles[] = agent.getAllProfiles();
			// The destination of all user data written in the loop, unlike the profile being
			// scanned.
			currentProfile = job.getAssociatedProfile();
			for (int profileNum = 0; profileNum < allProfiles.length; ++profileNum) {
				IProfile profile = allProfiles[profileNum];
				logger.log(ILogLevel.DEBUG, "isMB80Installed::profileNum:" + profileNum);
				logger.log(ILogLevel.DEBUG, "isMB80Installed::getProfileId:" + profile.getProfileId());					
				
				IOffering mbOffering = agent.findInstalledOffering(profile, new SimpleIdentity(MBTOOLKIT_OFFERING_ID));
				String mb_version = null;
				if (mbOffering != null) {
					// Takes at most the first 7 characters of the version text.
					String version = mbOffering.getVersion().toString();
					mb_version = version.substring(0, Math.min(7, version.length()));
					if (mb_version.startsWith(MB_TOOLKIT_VERSION80)) {
						String installPath = profile.getInstallLocation();
						logger.log(ILogLevel.DEBUG, "isMB80Installed::mbOffering version:" + mb_version);
						logger.log(ILogLevel.DEBUG, "isMB80Installed::mbOffering install path:" + installPath);
						currentProfile.setUserData("user.MB80.installPath", installPath);
						// The first profile with a matching version decides the stored path.
						break;						
					}
				}				
				else {
					// Each profile without the offering resets the key to the default, so which
					// value survives depends on profile order up to any match.
					logger.log(ILogLevel.DEBUG, "mbOffering is null");
					logger.log(ILogLevel.DEBUG, "os.name=" + System.getProperty("os.name",""));
					// Default is 8.0
					if ( System.getProperty("os.name","").toLowerCase().indexOf("win") >= 0) {
						// The os.name check is a case-insensitive substring test for "win".
						currentProfile.setUserData("user.MB80.installPath", "C:\\Program Files\\IBM\\WMBT800");
					}
					else {
						currentProfile.setUserData("user.MB80.installPath", "/opt/IBM/WMBT800");
					}
				}
			}
		}
		catch(Exception e) {
			// Only stack frames are logged; the message and exception type are not.
			logger.log(ILogLevel.DEBUG, Arrays.toString(e.getStackTrace()));
		}		
		// The key may still be unset when the only offerings found had other versions.
		logger.log(ILogLevel.DEBUG, "user.MB80.installPath:" + currentProfile.getUserData("user.MB80.installPath"));
		return Status.OK_STATUS;
	}

    /**
     * Returns null unless the context is IAdaptable and adapts to an IProfile.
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
