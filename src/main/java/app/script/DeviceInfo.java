package app.script;

public final class DeviceInfo {
	public String language;
	public int screenWidth;
	public int screenHeight;
}
