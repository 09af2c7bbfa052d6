package evreria.com.learnspeakenglish;

/**
 * Where the app asks whether an update is out (MainActivity's version check). It points at this
 * machine, where stubs/version-host answers (see README).
 */
public class ConfigSetting {

	/**
	 * Not final, so it can be reassigned at run time.
	 */
	public static String Host = "http://localhost:8089";
}
