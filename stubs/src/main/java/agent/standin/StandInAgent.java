/*
 * Stand-in for the installation manager's agent, which no registry serves: it plays the agent's
 * part for the install checks on a machine described in a properties file, with in-memory
 * profiles, offerings and registry. Not the agent itself.
 */
package agent.standin;

import com.ibm.cic.agent.core.api.IAgent;
import com.ibm.cic.agent.core.api.IAgentJob;
import com.ibm.cic.agent.core.api.IProfile;
import com.ibm.cic.agent.core.commonNativeInstallAdapter.api.PlatformOperationsProvider;
import com.ibm.cic.common.core.model.IFeature;
import com.ibm.cic.common.core.model.IIdentity;
import com.ibm.cic.common.core.model.IOffering;
import com.ibm.cic.common.core.model.ISelectionExpression;
import com.ibm.cic.common.core.model.SimpleIdentity;

import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Properties;
import java.util.TreeMap;

import org.eclipse.core.runtime.IAdaptable;
import org.eclipse.core.runtime.IStatus;
import org.osgi.framework.Version;

/**
 * The agent, its job and the evaluation context, from a machine description:
 * <pre>
 * administrator=true|false          checkingPrerequisites=true|false
 * profiles=&lt;profile&gt;,...         profile.&lt;profile&gt;.installLocation=&lt;path&gt;
 * profile.&lt;profile&gt;.offerings=&lt;offering&gt;,...
 * offering.&lt;profile&gt;.&lt;offering&gt;.version=&lt;version&gt;   offering.&lt;profile&gt;.&lt;offering&gt;.features=&lt;feature&gt;,...
 * job.offering=&lt;offering&gt;   job.profile=&lt;profile&gt;   job.uninstall=true|false
 * registry.&lt;key&gt;=&lt;value&gt;
 * </pre>
 * Usage: StandInAgent &lt;description&gt; &lt;selection expression class&gt;...
 */
public class StandInAgent implements IAgent, IAgentJob, ISelectionExpression.EvaluationContext, IAdaptable {

	private final Properties machine;
	private final Map<String, Profile> profiles = new LinkedHashMap<String, Profile>();

	public StandInAgent(Properties machine) {
		this.machine = machine;
		for (String id : list("profiles")) {
			profiles.put(id, new Profile(id));
		}
		Map<String, String> registry = new TreeMap<String, String>();
		for (String key : machine.stringPropertyNames()) {
			if (key.startsWith("registry.")) {
				registry.put(key.substring("registry.".length()), machine.getProperty(key));
			}
		}
		PlatformOperationsProvider.setProvider(new PlatformOperationsProvider(flag("administrator"), registry));
	}

	private String[] list(String key) {
		String value = machine.getProperty(key, "").trim();
		return value.isEmpty() ? new String[0] : value.split("\\s*,\\s*");
	}

	private boolean flag(String key) {
		return Boolean.parseBoolean(machine.getProperty(key));
	}

	@Override
	public boolean isCheckingPrerequisites() {
		return flag("checkingPrerequisites");
	}

	@Override
	public IFeature[] getInstalledFeatures(IProfile profile, IOffering offering) {
		String[] ids = list("offering." + profile.getProfileId() + "." + offering.getIdentity().getId() + ".features");
		IFeature[] features = new IFeature[ids.length];
		for (int i = 0; i < ids.length; i++) {
			IIdentity identity = new SimpleIdentity(ids[i]);
			features[i] = () -> identity;
		}
		return features;
	}

	@Override
	public IProfile[] getAllProfiles() {
		return profiles.values().toArray(new IProfile[profiles.size()]);
	}

	@Override
	public IOffering findInstalledOffering(IProfile profile, IIdentity identity) {
		return profile.findOffering(identity.getId());
	}

	@Override
	public IOffering getOffering() {
		String id = machine.getProperty("job.offering");
		return id == null ? null : new Offering(id, null);
	}

	@Override
	public boolean isUninstall() {
		return flag("job.uninstall");
	}

	@Override
	public IProfile getAssociatedProfile() {
		return profiles.get(machine.getProperty("job.profile"));
	}

	/**
	 * The context adapts to the agent, to its job and to the job's profile.
	 */
	@Override
	public <T> T getAdapter(Class<T> adapter) {
		if (adapter == IProfile.class) {
			return adapter.cast(getAssociatedProfile());
		}
		return adapter.isInstance(this) ? adapter.cast(this) : null;
	}

	private class Profile implements IProfile {

		private final String id;
		private final Map<String, String> userData = new TreeMap<String, String>();

		Profile(String id) {
			this.id = id;
		}

		@Override
		public IOffering findOffering(String offeringId) {
			for (String installed : list("profile." + id + ".offerings")) {
				if (installed.equals(offeringId)) {
					String version = machine.getProperty("offering." + id + "." + offeringId + ".version");
					return new Offering(offeringId, version == null ? null : Version.parseVersion(version));
				}
			}
			return null;
		}

		@Override
		public String getProfileId() {
			return id;
		}

		@Override
		public String getInstallLocation() {
			return machine.getProperty("profile." + id + ".installLocation");
		}

		@Override
		public void setUserData(String key, String value) {
			userData.put(key, value);
		}

		@Override
		public String getUserData(String key) {
			return userData.get(key);
		}
	}

	private static class Offering implements IOffering {

		private final IIdentity identity;
		private final Version version;

		Offering(String id, Version version) {
			this.identity = new SimpleIdentity(id);
			this.version = version;
		}

		@Override
		public IIdentity getIdentity() {
			return identity;
		}

		@Override
		public Version getVersion() {
			return version;
		}
	}

	private static String severity(IStatus status) {
		switch (status.getSeverity()) {
		case IStatus.OK: return "OK";
		case IStatus.INFO: return "INFO";
		case IStatus.WARNING: return "WARNING";
		case IStatus.ERROR: return "ERROR";
		default: return "CANCEL";
		}
	}

	public static void main(String[] args) throws Exception {
		Properties machine = new Properties();
		try (Reader reader = Files.newBufferedReader(Path.of(args[0]))) {
			machine.load(reader);
		}
		StandInAgent agent = new StandInAgent(machine);
		for (int i = 1; i < args.length; i++) {
			ISelectionExpression check = (ISelectionExpression) Class.forName(args[i]).getDeclaredConstructor().newInstance();
			IStatus status = check.evaluate(agent);
			System.out.println(args[i] + ": " + severity(status) + " " + status.getMessage());
		}
		for (IProfile profile : agent.getAllProfiles()) {
			System.out.println("Profile " + profile.getProfileId() + " user data: " + ((Profile) profile).userData);
		}
	}
}
