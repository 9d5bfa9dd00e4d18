// Stand-in for Firebase Remote Config's fetch handler: instead of the server, it reads the
// parameters of a local template file, named by the system property remoteconfig.template, else
// the template shipped beside it (config/remote_config_template.json on the class path).
package fetch;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class FetchHandler {
    public static final String TEMPLATE_PROPERTY = "remoteconfig.template";

    /** The template's parameters as text: strings as they are, other JSON values as JSON. */
    public Map<String, String> fetch() throws IOException, JSONException {
        String path = System.getProperty(TEMPLATE_PROPERTY);
        String text;
        try (InputStream in = path != null ? new FileInputStream(path)
                : FetchHandler.class.getResourceAsStream("/config/remote_config_template.json")) {
            if (in == null) {
                throw new IOException("No remote config template");
            }
            text = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        JSONObject parameters = new JSONObject(text).getJSONObject("parameters");
        Map<String, String> values = new HashMap<>();
        for (Iterator<String> keys = parameters.keys(); keys.hasNext(); ) {
            String key = keys.next();
            values.put(key, String.valueOf(parameters.get(key)));
        }
        return values;
    }
}
