/*
 * Resolves the Visual Studio 2010 IDE directory from the registry for later install steps. It
 * first reads the full product's InstallDir value and consults the Express key only when that read
 * gives null. The profile that receives the path comes from the context through getProfile.
 */
package com.ibm.mb.install.check;

import com.ibm.cic.agent.core.api.ILogLevel;
import com.ibm.cic.agent.core.api.ILogger;
import com.ibm.cic.agent.core.api.IMLogger;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.agent.core.commonNativeInstallAdapter.api.PlatformOperationsProvider;
import com.ibm.cic.common.core.model.ISelectionExpression;

import java.util.Arrays;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;

/**
 * Looks for the VS 10.0 install directory, then the Express entry, and stores the result as user
 * data. Returns CANCEL when both reads give null or a read fails.
 */
public class isVS2010Installed implements ISelectionExpression {
	/** Copyright statement. */
    public static final String COPYRIGHT = 
        "Copyright IBM Corporation 2011.";

	private static final String PLUGIN_ID            = "com.ibm.mb.install.check"; //$NON-NLS-1$	

	private static final String VISUAL_STUDIO10_REGISTRY_KEY = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\VisualStudio\\10.0\\";
	private static final String VISUAL_STUDIO10_EXPRESS_REGISTRY_KEY = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\VisualStudio\\SxS\\VS7\\10.0";
	
	@Override
	public IStatus evaluate(EvaluationContext context) {
		ILogger logger = IMLogger.getLogger(getClass().getName());
		logger.log(ILogLevel.DEBUG, "isVS2010Installed::evaluate entering");	
		IProfile currentProfile = getProfile(context);
		IAdaptable adaptableContext = (IAdaptable) context;
		// Needs a context that adapts to an IProfile, since this call runs before the try block
		// and its errors are not mapped to CANCEL.
		logger.log(ILogLevel.DEBUG, "currentProfile.id="+currentProfile.getProfileId());

		try{
			// Access flag passed unchanged to both registry reads.
			int HKEY_LOCAL_MACHINE_WOW_ACCESS = 	0x200;
			// Appending the value name reads InstallDir under the 10.0 key.
			String keyName = VISUAL_STUDIO10_REGISTRY_KEY+"InstallDir";
			logger.log(ILogLevel.DEBUG, "Searching for key: "+keyName);
			String value = PlatformOperationsProvider.getProvider().regRead(keyName, true, HKEY_LOCAL_MACHINE_WOW_ACCESS);
			if (value == null)
			{
				logger.log(ILogLevel.DEBUG, "Key is not found.");
				// The Express key is read as given, with no value name appended.
				keyName = VISUAL_STUDIO10_EXPRESS_REGISTRY_KEY;
				logger.log(ILogLevel.DEBUG, "Searching for key: "+keyName);
				value = PlatformOperationsProvider.getProvider().regRead(keyName, true, HKEY_LOCAL_MACHINE_WOW_ACCESS);
				// A non-null Express value gets "Common7\IDE\" appended with no separator added,
				// so "X:\VS\" becomes "X:\VS\Common7\IDE\".
				if (value == null)
				{
					// Can not find VS 10.0
					return Status.CANCEL_STATUS;
				}
				else
				{
					// VS 10.0 express is installed
					value = value + "Common7\\IDE\\";
				}
			}

			// The value here is either InstallDir as read or the Express path with its suffix.
			logger.log(ILogLevel.DEBUG, "key is found.");
			// Stored for either source; an exception skips storing and returns CANCEL.
			currentProfile.setUserData("user.VS10.installPath", value);
			logger.log(ILogLevel.DEBUG, "user.VS10.installPath = " + currentProfile.getUserData("user.VS10.installPath"));
		}
		catch(Exception e)
		{
			logger.log(ILogLevel.DEBUG, Arrays.toString(e.getStackTrace()));
			return Status.CANCEL_STATUS;
		}
		return Status.OK_STATUS;
	}

    /**
     * Gives null when the context is not IAdaptable or has no IProfile adapter.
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
