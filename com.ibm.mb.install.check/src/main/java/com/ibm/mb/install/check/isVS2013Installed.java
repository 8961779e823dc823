package com.ibm.mb.install.check;

import java.util.Arrays;

import com.ibm.cic.agent.core.api.ILogLevel;
import com.ibm.cic.agent.core.api.ILogger;
import com.ibm.cic.agent.core.api.IMLogger;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.agent.core.commonNativeInstallAdapter.api.PlatformOperationsProvider;
import com.ibm.cic.common.core.model.ISelectionExpression;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Selection check that looks up a Visual Studio 2013 install and, when one is found, stores its
 * IDE path in the profile user data "user.VS13.installPath".
 */
public class isVS2013Installed implements ISelectionExpression {
	public static final String COPYRIGHT = "Copyright Northwind Labs 2014."; //$NON-NLS-1$
	private static final String PLUGIN_ID = "com.ibm.mb.install.check";  //$NON-NLS-1$
	
	// Registry key for the Visual Studio 2013 installs
	private static final String VISUAL_STUDIO13_REGISTRY_KEY = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\VisualStudio\\12.0\\"; //$NON-NLS-1$
	
	// Registry key for the Visual Studio 2013 Express Edition installs
	private static final String VISUAL_STUDIO13_EXPRESS_REGISTRY_KEY = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\VisualStudio\\SxS\\VS7\\12.0"; //$NON-NLS-1$
	
	public isVS2013Installed() {}
	
    // implements method in ISelectionExpression
    public IStatus evaluate(EvaluationContext context) {
    	ILogger logger = IMLogger.getLogger(this.getClass().getName());
    	logger.log(ILogLevel.DEBUG, "isVS2013Installed::evaluate" + " entering");  //$NON-NLS-1$  //$NON-NLS-2$ 
        IProfile currentProfile = getProfile(context);
        IAdaptable adaptable = (IAdaptable) context;
        // Runs outside the try block, so a null profile (context not adaptable or no profile
        // adapter) throws here instead of being caught below.
        logger.log(ILogLevel.DEBUG, "currentProfile.id=" + currentProfile.getProfileId());  //$NON-NLS-1$
		try {
			// Look for the VS registry key
			String regKey = VISUAL_STUDIO13_REGISTRY_KEY + "InstallDir"; //$NON-NLS-1$
			logger.log(ILogLevel.DEBUG, "Searching for key: " + regKey); //$NON-NLS-1$
			// The full edition is read from the InstallDir value, so the path is used as read with
			// no suffix added.
			String regValue = PlatformOperationsProvider.getProvider().regRead(regKey, true, 512);
			if (regValue == null) {
				logger.log(ILogLevel.DEBUG, "Key is not found."); //$NON-NLS-1$
				// If it is not found, look for the VS Express Edition registry key
				regKey = VISUAL_STUDIO13_EXPRESS_REGISTRY_KEY;
				logger.log(ILogLevel.DEBUG, "Searching for key: " + regKey); //$NON-NLS-1$
				regValue = PlatformOperationsProvider.getProvider().regRead(regKey, true, 512);
				// if found, save the IDE path.
				if (regValue != null) {
					// The Express key holds the product root rather than the IDE folder, so the
					// IDE subfolder is appended; the root is expected to end in a backslash.
					regValue += "Common7\\IDE\\"; //$NON-NLS-1$
				} else {
					// Both lookups returning null cancels, as does a failed lookup below.
					return Status.CANCEL_STATUS;
				}
			}
			
			// If we get here, then either VS Express or the full edition was found
			// Store the IDE path in the profile's user data
			logger.log(ILogLevel.DEBUG, "key is found."); //$NON-NLS-1$
			currentProfile.setUserData("user.VS13.installPath", regValue); //$NON-NLS-1$
			logger.log(ILogLevel.DEBUG, "user.VS13.installPath = "+ currentProfile.getUserData("user.VS13.installPath")); //$NON-NLS-1$  //$NON-NLS-2$
		} catch (Exception e) {
			logger.log(ILogLevel.DEBUG, Arrays.toString(e.getStackTrace()));
			return Status.CANCEL_STATUS;
		}
		return Status.OK_STATUS;
    }
    
    // Get the profile of the target install.
	private IProfile getProfile(EvaluationContext context) {
        // A context that is not IAdaptable cannot supply a profile, so null is returned and the
        // caller must cope with it.
        if (! (context instanceof IAdaptable)) {
            return null;
        }
        IAdaptable adaptable= (IAdaptable)context;
        Object profileObj = adaptable.getAdapter(IProfile.class);
        if (! (profileObj instanceof IProfile)) {
            return null;
        }
        return (IProfile)profileObj;
	}
}
