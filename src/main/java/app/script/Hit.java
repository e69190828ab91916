package app.script;

/** A hit to send; its text is what a discard warning shows. */
public class Hit {
	public final String url;

	public Hit(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return url;
	}
}
