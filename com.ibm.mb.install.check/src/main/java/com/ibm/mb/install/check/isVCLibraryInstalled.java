/*
 * Checks the Windows registry for the Visual C++ 2010 redistributable and turns the result into a
 * status for the installer. evaluate reads three registry values through the platform operations
 * provider. Any non-null value, or the skipVSCheck property set to "1", counts as found and
 * returns CANCEL. When nothing is found, or any read throws, it returns OK.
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

public class isVCLibraryInstalled implements ISelectionExpression {
	/** Copyright statement. */
    public static final String COPYRIGHT = 
        "Copyright IBM Corporation 2014.";

	private static final String PLUGIN_ID            = "com.ibm.mb.install.check"; //$NON-NLS-1$

	/**
	 * Version value under the 10.0 VCRedist x86 key; the two Uninstall entries below are read for
	 * their DisplayName.
	 */
	private static final String VC2010_REGISTRY_KEY1 = 
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\VisualStudio\\10.0\\VC\\VCRedist\\x86\\Version";
	private static final String VC2010_REGISTRY_KEY3 =
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\"+
			"{F0C3E5D1-1ADE-321E-8167-68EF0DE699A5}\\DisplayName";
	private static final String VC2010_REGISTRY_KEY4 =
			"HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\"+
			"{1D8E6291-B0D5-35EC-8441-6616F567A0F7}\\DisplayName";
	
	@Override
	public IStatus evaluate(EvaluationContext context) {
		ILogger logger = IMLogger.getLogger(getClass().getName());
		// Starts false, so an exception from any read leaves it false and the method returns OK.
		boolean keyfound=false;
		logger.log(ILogLevel.DEBUG, "isVCLibraryInstalled::evaluate entering");	
		IProfile currentProfile = getProfile(context);
		IAdaptable adaptableContext = (IAdaptable) context;
		// The profile is only logged, so a context that gives none is no failure.
		logger.log(ILogLevel.DEBUG, "currentProfile.id="+(currentProfile == null ? null : currentProfile.getProfileId()));
		
		try
		{
			// Look up the VC 2010 redistributable registry keys
			String keyValue1 = PlatformOperationsProvider.getProvider().regRead(VC2010_REGISTRY_KEY1, true, 0x200);
			// The three reads are independent, each giving null for an absent value, and all pass
			// the same flag 0x200.
			String keyValue3 = PlatformOperationsProvider.getProvider().regRead(VC2010_REGISTRY_KEY3, true, 0x200);
			String keyValue4 = PlatformOperationsProvider.getProvider().regRead(VC2010_REGISTRY_KEY4, true, 0x200);
			logger.log(ILogLevel.DEBUG, "keyValue1: "+keyValue1);
			logger.log(ILogLevel.DEBUG, "keyValue3: "+keyValue3);
			logger.log(ILogLevel.DEBUG, "keyValue4: "+keyValue4);

			// skipVSCheck=1 treats the library as found
			boolean skipVSCheck = System.getProperty("skipVSCheck","0").equalsIgnoreCase("1") ? true:false;
			// Logs the raw property, so an unset flag prints null even though the test above
			// treats it as "0".
			logger.log(ILogLevel.DEBUG, "skipVSCheck="+System.getProperty("skipVSCheck"));

			// Not found only when all three values are null and the skip flag is off; for example,
			// only keyValue4 being set still counts as found.
			if (  keyValue1 == null && keyValue3 == null && keyValue4 == null && skipVSCheck == false)
			{
				logger.log(ILogLevel.DEBUG, "No key is found.");
				keyfound=false;
			}
			else
			{
				logger.log(ILogLevel.DEBUG, "key is found.");
				keyfound=true;
			}
		}
		catch(Exception e)
		{
			logger.log(ILogLevel.DEBUG, Arrays.toString(e.getStackTrace()));
		}		

		// A found key maps to CANCEL_STATUS, and no key or a failed read maps to OK_STATUS.
		return (keyfound) ? Status.CANCEL_STATUS : Status.OK_STATUS;
	}

    /**
     * Null when the context does not adapt to an IProfile; evaluate only logs the result.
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
