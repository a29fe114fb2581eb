// Stand-in for the sharing/sign-in SDK's PlatformDb: the stored sign-in of a platform. Nobody is ever
// signed in here, so every value is empty; only the platform name is known.
package cn.sharesdk.framework;

public class PlatformDb {

	private final String platformName;

	PlatformDb(String platformName) {
		this.platformName = platformName;
	}

	public String getPlatformNname() {
		return platformName;
	}

	public String getUserId() {
		return null;
	}

	public String getUserName() {
		return null;
	}

	public String getUserIcon() {
		return null;
	}

	public String getUserGender() {
		return null;
	}

	public long getExpiresIn() {
		return 0;
	}

	public long getExpiresTime() {
		return 0;
	}

	public int getPlatformVersion() {
		return 0;
	}

	public boolean isValid() {
		return false;
	}

	public String exportData() {
		return null;
	}
}
