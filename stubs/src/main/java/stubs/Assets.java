// Stand-in helper: reads the mod's resource files from the classpath, as the game loads them.
package stubs;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.URL;

public final class Assets {
	public static URL find(String path) {
		URL url = Assets.class.getResource("/" + path);
		if (url == null)
			throw new IllegalStateException("Missing resource " + path);
		return url;
	}

	public static JsonObject json(String path) {
		try (InputStreamReader reader = new InputStreamReader(find(path).openStream(), "UTF-8")) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
