/*
 * Drives each install check through a StandInAgent built from flat key-value properties that
 * describe profiles, offerings, features, registry entries and the current job. Each test then
 * asserts the status severity and the install paths the checks store as profile user data. The
 * helpers build those properties in pairs, and the severity helper runs a check once and keeps
 * only its severity. The tests pin which inputs make a check return OK, WARNING or CANCEL, and
 * which profile receives a recorded path.
 */
package com.ibm.mb.install.check;

import static org.junit.Assert.*;

import agent.standin.StandInAgent;

import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.common.core.model.ISelectionExpression;

import java.util.Properties;

import org.eclipse.core.runtime.IStatus;
import org.junit.Test;

/**
 * The install checks through the stand-in agent, on machines described as the agent reads them.
 */
public class InstallChecksTest {

	private static final String V80 = "com.ibm.websphere.messagebroker.toolkit.v80";
	private static final String VS = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\VisualStudio\\";

	/**
	 * Reads the arguments as key, value, key, value; an odd count makes the last key read one past
	 * the end and throws ArrayIndexOutOfBoundsException.
	 */
	private static StandInAgent agent(String... keysAndValues) {
		Properties machine = new Properties();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			machine.setProperty(keysAndValues[i], keysAndValues[i + 1]);
		}
		return new StandInAgent(machine);
	}

	/**
	 * Builds one profile named toolkit holding the V80 offering with the given comma-separated
	 * features, with the job aimed at that offering and profile and prerequisite checking on.
	 */
	private static StandInAgent toolkitJob(String administrator, String uninstall, String features) {
		return agent("checkingPrerequisites", "true", "administrator", administrator, "profiles", "toolkit",
				"profile.toolkit.offerings", V80, "offering.toolkit." + V80 + ".features", features,
				"job.offering", V80, "job.profile", "toolkit", "job.uninstall", uninstall);
	}

	private static int severity(ISelectionExpression check, StandInAgent agent) {
		return check.evaluate(agent).getSeverity();
	}

	@Test
	public void preUninstallWarnsWhenThePostConfigurationFeatureIsInstalled() {
		IStatus warning = new PreUninstall().evaluate(toolkitJob("true", "true", "core,com.ibm.wmbt.postconfig.admin"));
		assertEquals(IStatus.WARNING, warning.getSeverity());
		assertEquals(Messages.pre_uninstall_message, warning.getMessage());
		// With the feature present the check also warns for a non-administrator job that is not an
		// uninstall, while an administrator job that is not an uninstall stays OK below.
		assertEquals(IStatus.WARNING, severity(new PreUninstall(), toolkitJob("false", "false", "com.ibm.wmbt.postconfig.admin")));

		assertEquals(IStatus.OK, severity(new PreUninstall(), toolkitJob("true", "true", "core")));
		assertEquals(IStatus.OK, severity(new PreUninstall(), toolkitJob("true", "false", "com.ibm.wmbt.postconfig.admin")));
		// With checkingPrerequisites false and nothing else described, the check returns OK.
		assertEquals(IStatus.OK, severity(new PreUninstall(), agent("checkingPrerequisites", "false")));
	}

	@Test
	public void toolkitChecksRecordTheFoundOrTheDefaultInstallPath() {
		// The job profile has no offerings; only the other profile, at /opt/toolkits, holds the
		// 6.1 and V80 toolkit offerings, and no v70 offering exists anywhere.
		StandInAgent agent = agent("profiles", "job,other", "job.profile", "job",
				"profile.other.installLocation", "/opt/toolkits", "profile.other.offerings", "com.ibm.websphere.messagebroker.toolkit," + V80,
				"offering.other.com.ibm.websphere.messagebroker.toolkit.version", "6.1.0.3",
				"offering.other." + V80 + ".version", "8.0.0.1");
		assertEquals(IStatus.OK, severity(new isMB61Installed(), agent));
		assertEquals(IStatus.OK, severity(new isMB70Installed(), agent));
		assertEquals(IStatus.OK, severity(new isMB80Installed(), agent));

		IProfile profile = agent.getAssociatedProfile();
		assertEquals("/opt/toolkits", profile.getUserData("user.MB61.installPath"));
		// No v70 offering was found, yet the check still returned OK and recorded the default
		// path.
		assertEquals("/opt/IBM/WMBT700", profile.getUserData("user.MB70.installPath"));
		assertEquals("/opt/toolkits", profile.getUserData("user.MB80.installPath"));
		// Paths are stored only on the job's associated profile, not on the profile where the
		// offering was found.
		assertNull(agent.getAllProfiles()[1].getUserData("user.MB80.installPath"));

		String v70 = "com.ibm.websphere.messagebroker.toolkit.v70";
		// Shorter version strings such as 6.1, 7.0.0 and 8.0 in the job's own profile still match,
		// so every path becomes that profile's location.
		StandInAgent plainVersions = agent("profiles", "job", "job.profile", "job", "profile.job.installLocation", "/opt/mb",
				"profile.job.offerings", "com.ibm.websphere.messagebroker.toolkit," + v70 + "," + V80,
				"offering.job.com.ibm.websphere.messagebroker.toolkit.version", "6.1",
				"offering.job." + v70 + ".version", "7.0.0", "offering.job." + V80 + ".version", "8.0");
		new isMB61Installed().evaluate(plainVersions);
		new isMB70Installed().evaluate(plainVersions);
		new isMB80Installed().evaluate(plainVersions);
		profile = plainVersions.getAssociatedProfile();
		assertEquals("/opt/mb", profile.getUserData("user.MB61.installPath"));
		assertEquals("/opt/mb", profile.getUserData("user.MB70.installPath"));
		assertEquals("/opt/mb", profile.getUserData("user.MB80.installPath"));
	}

	@Test
	public void visualStudioChecksRecordTheFullOrExpressIdePathOrCancel() {
		// For 10.0 only the SxS entry exists, and the recorded path appends Common7\IDE\ to it;
		// for 11.0 the InstallDir value is recorded as is, even though an SxS entry is also
		// present.
		StandInAgent agent = agent("profiles", "toolkit", "job.profile", "toolkit",
				"registry." + VS + "SxS\\VS7\\10.0", "C:\\VS10\\",
				"registry." + VS + "11.0\\InstallDir", "C:\\VS11\\Common7\\IDE\\",
				"registry." + VS + "SxS\\VS7\\11.0", "C:\\Express11\\");
		assertEquals(IStatus.OK, severity(new isVS2010Installed(), agent));
		assertEquals(IStatus.OK, severity(new isVS2012Installed(), agent));
		// No 2013 entry is described, so that check cancels and records no path.
		assertEquals(IStatus.CANCEL, severity(new isVS2013Installed(), agent));

		IProfile profile = agent.getAssociatedProfile();
		assertEquals("C:\\VS10\\Common7\\IDE\\", profile.getUserData("user.VS10.installPath"));
		assertEquals("C:\\VS11\\Common7\\IDE\\", profile.getUserData("user.VS12.installPath"));
		assertNull(profile.getUserData("user.VS13.installPath"));
	}

	@Test
	public void vcLibraryCheckCancelsWhenARedistributableIsPresentOrTheCheckIsSkipped() {
		String redistributable = "HKEY_LOCAL_MACHINE\\SOFTWARE\\Microsoft\\Windows\\CurrentVersion\\Uninstall\\"
				+ "{1D8E6291-B0D5-35EC-8441-6616F567A0F7}\\DisplayName";
		assertEquals(IStatus.CANCEL, severity(new isVCLibraryInstalled(),
				agent("profiles", "p", "job.profile", "p", "registry." + redistributable, "Redistributable")));
		StandInAgent bare = agent("profiles", "p", "job.profile", "p");
		assertEquals(IStatus.OK, severity(new isVCLibraryInstalled(), bare));
		assertEquals(IStatus.OK, severity(new isVCLibraryInstalled(), agent("profiles", "p")));
		// Setting skipVSCheck makes the check cancel even with no redistributable entry; the
		// finally block clears it so later tests see the default.
		System.setProperty("skipVSCheck", "1");
		try {
			assertEquals(IStatus.CANCEL, severity(new isVCLibraryInstalled(), bare));
		} finally {
			System.clearProperty("skipVSCheck");
		}
	}
}
