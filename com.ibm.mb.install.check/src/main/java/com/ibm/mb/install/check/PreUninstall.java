/*
 * Decides whether an installer job should warn before it goes on. evaluate gets the agent and job
 * from the context and returns OK unless prerequisites are being checked. It then looks up the
 * job's offering in the job's profile and warns only if that installed offering has the
 * post-configuration feature. Any exception is logged at debug level and treated as no warning.
 */
package com.ibm.mb.install.check;

import java.util.Arrays;

import com.ibm.cic.agent.core.api.IAgent;
import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.core.api.ILogLevel;
import com.ibm.cic.agent.core.api.ILogger;
import com.ibm.cic.agent.core.api.IMLogger;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.agent.core.commonNativeInstallAdapter.api.PlatformOperationsProvider;
import com.ibm.cic.common.core.model.IFeature;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.ISelectionExpression;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

public class PreUninstall implements ISelectionExpression {
	public static final String COPYRIGHT = "Copyright IBM Corporation 2012."; //$NON-NLS-1$
	private static final String PLUGIN_ID = "com.ibm.mb.install.check"; //$NON-NLS-1$
	private static final String MBTOOLKIT_OFFERING_POSTCONFIG_FEATURE = "com.ibm.wmbt.postconfig.admin"; //$NON-NLS-1$
	
	/* (non-Javadoc)
	 * @see com.ibm.cic.common.core.model.ISelectionExpression#evaluate(com.ibm.cic.common.core.model.ISelectionExpression.EvaluationContext)
	 */
	public IStatus evaluate(EvaluationContext context) {
		
		
		ILogger logger = IMLogger.getLogger(getClass().getName());
		IProfile profile = getProfile(context);
		IAdaptable adaptable = (IAdaptable) context;
		
		IAgent agent = adaptable.getAdapter(IAgent.class);
		
		if(!agent.isCheckingPrerequisites())
			return Status.OK_STATUS;
		
		IAgentJob job = adaptable.getAdapter(IAgentJob.class);
		
		IOffering offering = job.getOffering(); 
		
		if (offering == null) 
			return Status.OK_STATUS;
		
		boolean isAdmin = PlatformOperationsProvider.isAdministrator();
		
		// Administrators are checked only for uninstall jobs, while non-administrators go on to
		// the feature check for every job type.
		if (isAdmin)
			if (!job.isUninstall())
				return Status.OK_STATUS;
		
		try {
			profile = job.getAssociatedProfile();
			// Replaces the job's offering with the copy recorded in the profile, matched by id; if
			// the profile holds no such offering, the check returns OK.
			offering = profile.findOffering(offering.getIdentity().getId());
			if (offering == null) {
				return Status.OK_STATUS;
			}
			
			logger.log(ILogLevel.DEBUG, "getProfileId:" + profile.getProfileId()); //$NON-NLS-1$
			IFeature[] features = agent.getInstalledFeatures(profile, offering);
			boolean foundWarningString = false;
			
			// The loop stops at the first feature whose id matches, so duplicate features change
			// nothing.
			for (int i=0; i<features.length; i++) {
					if (MBTOOLKIT_OFFERING_POSTCONFIG_FEATURE.equals(features[i].getIdentity().getId())) {
						foundWarningString = true;
						break;
				}
			}
			
			if (foundWarningString == false){
				return Status.OK_STATUS;
			}
			
			// A WARNING status, not an error, carries the localized message, with code -1 and no
			// exception attached.
			return new Status(IStatus.WARNING,
					PLUGIN_ID,
					-1,
					Messages.pre_uninstall_message,
					null);
		} catch (Exception e) {
			// Any failure, such as a null profile, falls back to OK, so this check cannot stop the
			// job.
			logger.log(ILogLevel.DEBUG, Arrays.toString(e.getStackTrace()));

			return Status.OK_STATUS;
		}
	}
	
	/**
	 * Get the profile the action acts on
	 * @param context the action context
	 * @return the profile the action acts on
	 */
	private IProfile getProfile(EvaluationContext context) {
		// Returns null instead of throwing when the context cannot supply an IProfile.
		if (!(context instanceof IAdaptable))
			return null;
		IAdaptable adaptable = (IAdaptable) context;
		Object profile = adaptable.getAdapter(IProfile.class);
		if (!(profile instanceof IProfile))
			return null;
		return (IProfile) profile;
	}
}
